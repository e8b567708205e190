// Stand-in for Fotoapparat's CameraException (io.fotoapparat.exception.camera).
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {
}
