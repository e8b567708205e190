// Stand-in for Fotoapparat's CompositeLogger (io.fotoapparat.log, R8-renamed qa.a_2): a plain logger, nothing logs to it here.
package qa;

import java.util.List;

public final class a_2 {
    public a_2(List loggers) {
    }
}
