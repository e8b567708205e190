// Stand-in for kotlin-stdlib's kotlin.text.StringsKt (one R8 part: contains, equals, trimIndent): hands on to kotlin-stdlib.
package ub;

import kotlin.text.StringsKt;

public final class d_2 {
    public static boolean z(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
    public static boolean A(String a, String b) { return StringsKt.equals(a, b, false); }
    public static String C(String s) { return StringsKt.trimIndent(s); }
}
