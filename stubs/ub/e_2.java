// Stand-in for kotlin-stdlib's kotlin.text.StringsKt (another R8 part: contains, trim): hands on to kotlin-stdlib.
package ub;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean D(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }
    public static CharSequence L(CharSequence s) { return StringsKt.trim(s); }
}
