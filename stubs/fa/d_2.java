// Stand-in for Fotoapparat's Fotoapparat (io.fotoapparat, R8-renamed fa.d_2): opens no camera; the CameraView keeps its plain surface and the lens asked for is remembered.
package fa;

import android.content.Context;

import io.fotoapparat.view.CameraView;

public final class d_2 {
    /** Fotoapparat.Companion. */
    public static final Object f = new Object();

    public za.h_2 lensPosition;

    public d_2(Context context, CameraView view, za.h_2 lensPosition, qa.a_2 logger) {
        this.lensPosition = lensPosition;
    }

    public void start() {
    }

    public void stop() {
    }

    /** switchTo(lensPosition, cameraConfiguration). */
    public void a(za.h_2 lensPosition, ka.a_2 cameraConfiguration) {
        this.lensPosition = lensPosition;
    }
}
