// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function1 under its R8 name (invoke = c).
package mb;

public interface l_2 {
    Object c(Object p1);
}
