// kotlin-stdlib's kotlin.jvm.internal.Intrinsics under its R8 name (nb.g_2), kept for the purchase lines of
// PurchaseUpdateListener, which stay as they are: hands on to kotlin-stdlib (a = areEqual, c = checkNotNull).
package nb;

import kotlin.jvm.internal.Intrinsics;

public class g_2 {
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void c(Object o) { Intrinsics.checkNotNull(o); }
}
