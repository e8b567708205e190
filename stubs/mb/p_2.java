// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function2 under its R8 name (invoke = e).
package mb;

public interface p_2 {
    Object e(Object p1, Object p2);
}
