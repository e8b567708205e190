// kotlin-stdlib's kotlin.jvm.internal.Intrinsics under an older R8 name (o.o.c.i), kept for the purchase screen
// services.BillingPurchase, which stays as it is: hands on to kotlin-stdlib (a = areEqual, c = checkNotNull,
// d = checkNotNullExpressionValue, e = checkNotNullParameter).
package o.o.c;

import kotlin.jvm.internal.Intrinsics;

public class i {
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void c(Object o) { Intrinsics.checkNotNull(o); }
    public static void d(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void e(Object o, String param) { Intrinsics.checkNotNullParameter(o, param); }
}
