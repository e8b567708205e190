// Stand-in for Fotoapparat's CameraException (io.fotoapparat.exception.camera, R8-renamed na.a_2).
package na;

public class a_2 extends RuntimeException {
}
