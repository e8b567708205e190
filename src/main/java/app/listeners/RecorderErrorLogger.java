package app.listeners;

import io.fotoapparat.exception.camera.CameraException;

/**
 * Shared instance that prints every recorder error it receives to standard output.
 */
public final class RecorderErrorLogger extends nb.h_2 implements mb.l_2 {
    public static final RecorderErrorLogger INSTANCE = new RecorderErrorLogger();

    public RecorderErrorLogger() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        CameraException error = (CameraException) obj;
        System.out.println((Object) ("Recorder errors: " + error));
        return db.j_2.a;
    }
}
