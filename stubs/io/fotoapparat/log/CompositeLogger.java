// Stand-in for Fotoapparat's CompositeLogger (io.fotoapparat.log): a plain logger, nothing logs to it here.
package io.fotoapparat.log;

import java.util.List;

public final class CompositeLogger {
    public CompositeLogger(List loggers) {
    }
}
