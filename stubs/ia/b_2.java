// Stand-in for Fotoapparat's LensPosition (io.fotoapparat.characteristic, R8-renamed ia.b_2) with its Back (a_2) and Front (c_2) objects.
package ia;

public abstract class b_2 {
    public static final class a_2 extends b_2 {
        public static final a_2 a = new a_2();
    }

    public static final class c_2 extends b_2 {
        public static final c_2 a = new c_2();
    }
}
