// Stand-in for Fotoapparat's CameraConfiguration (io.fotoapparat.configuration): callers only take the defaults, and no camera is opened.
package io.fotoapparat.configuration;

public final class CameraConfiguration {
    public CameraConfiguration() {
    }
}
