package recording;

import android.media.MediaRecorder;

/**
 * Runs a screen recording on a prepared MediaRecorder whose surface already receives the screen.
 * Pausing is done by the caller on recordThread (MultiActionClickListener2); resume() undoes it.
 */
public final class Recorder {
    public final MediaRecorder mediaRecorder;
    // Null until start(), so a pause before the recording has begun is refused.
    public RecordThread recordThread;

    public Recorder(MediaRecorder mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    public void start() {
        this.mediaRecorder.start();
        this.recordThread = new RecordThread(new RecordWorker(this.mediaRecorder));
        this.recordThread.recording = true;
        this.recordThread.start();
    }

    public void resume() {
        synchronized (this.recordThread.lock) {
            this.recordThread.paused = false;
            this.recordThread.worker.pauseRequested = false;
            this.recordThread.lock.notifyAll();
        }
    }

    // Ends the thread, then the recording; MediaRecorder.stop() throws if nothing was recorded.
    public void stop() throws InterruptedException {
        synchronized (this.recordThread.lock) {
            this.recordThread.recording = false;
            this.recordThread.lock.notifyAll();
        }
        this.recordThread.join();
        this.mediaRecorder.stop();
    }
}
