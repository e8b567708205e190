// Stand-in for kotlin-stdlib's kotlin.math.MathKt.roundToInt(Float), which R8 placed in androidx.activity (n_2): hands on to kotlin-stdlib.
package androidx.activity;

public final class n_2 {
    public static int n(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
