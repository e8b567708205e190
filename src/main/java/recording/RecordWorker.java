package recording;

import android.media.MediaRecorder;

// The part of a RecordThread that acts on the MediaRecorder.
public final class RecordWorker {
    public final MediaRecorder mediaRecorder;
    public boolean pauseRequested;

    public RecordWorker(MediaRecorder mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    // MediaRecorder ignores pause() while paused and resume() while recording.
    public void apply() {
        if (this.pauseRequested) {
            this.mediaRecorder.pause();
        } else {
            this.mediaRecorder.resume();
        }
    }
}
