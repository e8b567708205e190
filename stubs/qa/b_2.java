// Stand-in for Fotoapparat's LogcatLogger (io.fotoapparat.log, R8-renamed qa.b_2): a plain logger, nothing logs to it here.
package qa;

public final class b_2 {
}
