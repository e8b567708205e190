// Stand-in for Fotoapparat's Fotoapparat (io.fotoapparat): opens no camera; the CameraView keeps its plain surface and the lens asked for is remembered.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.log.CompositeLogger;
import io.fotoapparat.selector.LensPositionSelector;
import io.fotoapparat.view.CameraView;

public final class Fotoapparat {
    public LensPositionSelector lensPosition;

    public Fotoapparat(Context context, CameraView view, LensPositionSelector lensPosition, CompositeLogger logger) {
        this.lensPosition = lensPosition;
    }

    public void start() {
    }

    public void stop() {
    }

    public void switchTo(LensPositionSelector lensPosition, CameraConfiguration cameraConfiguration) {
        this.lensPosition = lensPosition;
    }
}
