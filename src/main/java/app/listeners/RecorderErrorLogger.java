/*
 * A single shared Kotlin Function1 that prints any camera error it receives to standard output and
 * returns Unit.
 */
package app.listeners;

import io.fotoapparat.exception.camera.CameraException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecorderErrorLogger extends Lambda implements Function1 {
    public static final RecorderErrorLogger INSTANCE = new RecorderErrorLogger();

    public RecorderErrorLogger() {
        // The 1 passed to Lambda is the arity, matching Function1's single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CameraException error = (CameraException) obj;
        System.out.println((Object) ("Recorder errors: " + error));
        return Unit.INSTANCE;
    }
}
