package recording;

/**
 * Keeps a recording's pause state. Whoever changes paused or worker.pauseRequested does it under
 * lock and calls lock.notifyAll(); the thread then makes the MediaRecorder follow, until recording
 * is cleared.
 */
public final class RecordThread extends Thread {
    public final Object lock = new Object();
    public final RecordWorker worker;
    public boolean paused;
    public boolean recording;

    public RecordThread(RecordWorker worker) {
        super("RecordThread");
        this.worker = worker;
    }

    @Override
    public void run() {
        synchronized (this.lock) {
            while (this.recording) {
                this.worker.apply();
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
