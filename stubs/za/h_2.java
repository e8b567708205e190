// Stand-in for the lens selector that Fotoapparat's single(LensPosition) returns (io.fotoapparat.selector, R8-renamed za.h_2).
package za;

public final class h_2 {
    public final ia.b_2 lensPosition;

    public h_2(ia.b_2 lensPosition) {
        this.lensPosition = lensPosition;
    }
}
