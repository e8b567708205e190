// Stand-in for the LensPositionSelector that Fotoapparat's single(lensPosition) returns (io.fotoapparat.selector): the selector
// function that picks the one lens it was made with.
package io.fotoapparat.selector;

import io.fotoapparat.characteristic.LensPosition;

public final class LensPositionSelector {
    public final LensPosition lensPosition;

    public LensPositionSelector(LensPosition lensPosition) {
        this.lensPosition = lensPosition;
    }
}
