// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.BooleanRef under its R8 name (element = p).
package nb;

public final class n_2 {
    public boolean p;
}
