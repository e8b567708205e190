// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref (only BooleanRef is used).
package nb;

public final class Ref {
    public static final class BooleanRef {
        public boolean element;
    }
}
