// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Lambda under its R8 name: hands on to the real Lambda.
package nb;

public abstract class h_2 extends kotlin.jvm.internal.Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
