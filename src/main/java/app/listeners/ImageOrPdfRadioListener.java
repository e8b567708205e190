package app.listeners;

import android.widget.RadioGroup;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

import nb.Intrinsics;

public final class ImageOrPdfRadioListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        nb.n_2 isImage = this.isImage;
        int width = MainActivity.recordWidth;
        Intrinsics.f(isImage, "$isImage");
        switch (checkedId) {
            case R.id.select_image:
                isImage.p = true;
                break;
            case R.id.select_pdf:
                isImage.p = false;
                break;
            default:
                break;
        }
    }

    public ImageOrPdfRadioListener(nb.n_2 mutableState) {
        this.isImage = mutableState;
    }


    public final nb.n_2 isImage;
}
