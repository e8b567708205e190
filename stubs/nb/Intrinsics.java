// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics (R8 names a/c/e/f kept beside the real ones): hands on to kotlin-stdlib.
package nb;

public class Intrinsics {
    public static boolean a(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void c(Object o) { kotlin.jvm.internal.Intrinsics.checkNotNull(o); }
    public static void e(Object o, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void f(Object o, String param) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, param); }
    public static boolean areEqual(Object a, Object b) { return a(a, b); }
    public static void checkNotNull(Object o) { c(o); }
    public static void checkNotNullExpressionValue(Object o, String expression) { e(o, expression); }
    public static void checkNotNullParameter(Object o, String param) { f(o, param); }
}
