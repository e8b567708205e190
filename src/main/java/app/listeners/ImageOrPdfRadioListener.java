/*
 * Records whether the image or the PDF option is selected in a radio group. The value goes into a
 * boolean holder shared with whoever created this listener, so that code reads the latest choice
 * from it.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.brivoria.OnBoardRecord.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ImageOrPdfRadioListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Ref.BooleanRef isImage = this.isImage;
        Intrinsics.checkNotNullParameter(isImage, "$isImage");
        // Only the two known ids change the flag; any other id, including -1 when the group is
        // cleared, keeps the previous value.
        switch (checkedId) {
            case R.id.select_image:
                isImage.element = true;
                break;
            case R.id.select_pdf:
                isImage.element = false;
                break;
            default:
                break;
        }
    }

    public ImageOrPdfRadioListener(Ref.BooleanRef mutableState) {
        this.isImage = mutableState;
    }


    public final Ref.BooleanRef isImage;
}
