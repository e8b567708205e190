// Stand-in for Fotoapparat's LogcatLogger (io.fotoapparat.log): a plain logger, nothing logs to it here.
package io.fotoapparat.log;

public final class LogcatLogger {
}
