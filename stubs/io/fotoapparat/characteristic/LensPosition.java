// Stand-in for Fotoapparat's LensPosition (io.fotoapparat.characteristic) with its Back and Front objects.
package io.fotoapparat.characteristic;

public abstract class LensPosition {
    public static final class Back extends LensPosition {
        public static final Back INSTANCE = new Back();
    }

    public static final class Front extends LensPosition {
        public static final Front INSTANCE = new Front();
    }
}
