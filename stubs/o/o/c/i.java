// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics from an older R8 build (o.o.c.i; a, c as in nb.Intrinsics, d/e named differently).
package o.o.c;

public class i extends nb.Intrinsics {
    public static void d(Object o, String expression) { checkNotNullExpressionValue(o, expression); }
    public static void e(Object o, String param) { checkNotNullParameter(o, param); }
}
