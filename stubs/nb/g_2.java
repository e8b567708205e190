// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Intrinsics under its R8 name (nb.g_2): the same class as nb.Intrinsics.
package nb;

public class g_2 extends Intrinsics {
}
