// Stand-in for Fotoapparat's CameraConfiguration (io.fotoapparat.configuration, R8-renamed ka.a_2): callers only pass "all defaults" (mask 1023), and no camera is opened.
package ka;

public final class a_2 {
    public a_2(Object flashMode, Object focusMode, Object jpegQuality, Object exposureCompensation,
               Object frameProcessor, Object previewFpsRange, Object sensorSensitivity, Object pictureResolution,
               int defaultsMask) {
    }
}
