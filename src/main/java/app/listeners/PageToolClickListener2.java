/*
 * Handles MainActivity page tools, picked by mode. Mode 0 resets the drawing view's matrix and
 * swaps the zoom-normal icon for the touch icon. Mode 1 hides the shape panel, turns erasing off
 * and selects shape type 2. Any other mode clears the view's pages and adds one back for each
 * bitmap in undoPages, scaled to fit the display and centred, then calls setBitmap(0).
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PageToolClickListener2 implements View.OnClickListener {

    public final MainActivity activity;
    public final int mode;

    public PageToolClickListener2(MainActivity mainActivity, int i) {
        mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 : {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).resetMatrix();
        ((ImageView) mainActivity.findViewCached(R.id.zoom_normal)).setVisibility(View.GONE);
        ((ImageView) mainActivity.findViewCached(R.id.touch)).setVisibility(View.VISIBLE);


                break;
            }
            case 1: {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((LinearLayout) mainActivity.findViewCached(R.id.shape_layout)).setVisibility(View.GONE);
        mainActivity.shapeLayoutOpen = false;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setErase(false);
        // The type is stored on the activity before configureShape reads it back, so later tool
        // calls see the same value; ToolbarClickListener4 mode 1 does the same with 6.
        mainActivity.shapeType = 2;
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).configureShape(mainActivity.shapeType, 0, mainActivity.shapeEnabled);


                break;
            }
            default: {

        MainActivity mainActivity = this.activity;
        // The page list is cleared before the loop, so the pages are rebuilt from undoPages alone.
        // setBitmap(0) at the end runs even when undoPages is empty and no page was added.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).getMPageList().clear();
        int size = mainActivity.undoPages.size();
        // re-adds every saved page, scaled to fit and centred
        for (int page = 0; page < size; page++) {
            Object obj = mainActivity.undoPages.get(page);
            Intrinsics.checkNotNullExpressionValue(obj, "recoverPagelist[i]");
            Bitmap bitmap = (Bitmap) obj;
            // This is the height the bitmap would have at the full display width, keeping its
            // aspect ratio. Example: a 1000 by 500 bitmap on a display 1080 wide has ratio 2, so
            // scaledHeight is 540.
            int scaledHeight = MathKt.roundToInt(((float) mainActivity.displayWidth) / (((float) bitmap.getWidth()) / ((float) bitmap.getHeight())));
            // If that height does not fit, the bitmap is fitted to the display height and centred
            // across. Otherwise it keeps the full width and is centred down, with x 0.
            if (scaledHeight > mainActivity.displayHeight) {
                // Example: a 500 by 1000 bitmap with displayWidth 1080 gives scaledHeight 2160. On
                // a displayHeight of 1920 that is too tall, so scaledWidth becomes 0.5 × 1920 =
                // 960.
                int scaledWidth = MathKt.roundToInt((((float) bitmap.getWidth()) / ((float) bitmap.getHeight())) * ((float) mainActivity.displayHeight));
                if (mainActivity.displayWidth > mainActivity.displayHeight) {
                    // In landscape the horizontal centre is half of recordWidth minus
                    // alignedHeight, using integer division. The portrait branch below uses
                    // recordWidth alone.
                    float center = (float) ((MainActivity.recordWidth - mainActivity.alignedHeight) / 2);
                    // scaledWidth / 2 is integer division, so an odd width loses half a pixel.
                    // Example: center 540 and scaledWidth 961 give f = 540 − 480 = 60. addPage
                    // takes the loop index, so pages keep their saved order, and f becomes the x
                    // offset with y 0.
                    float f = center - ((float) (scaledWidth / 2));
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addPage(page, true);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, f, 0.0f);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).invalidate();
                } else {
                    float center = (float) (MainActivity.recordWidth / 2);
                    float f = center - ((float) (scaledWidth / 2));
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addPage(page, true);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, f, 0.0f);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).invalidate();
                }
            } else if (mainActivity.displayWidth > mainActivity.displayHeight) {
                // Full-width case in landscape: the vertical centre comes from recordHeight alone,
                // and f is the y offset with x 0.
                float center = (float) (MainActivity.recordHeight / 2);
                float f = center - ((float) (scaledHeight / 2));
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).addPage(page, true);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, 0.0f, f);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).invalidate();
            } else {
                // In the full-width portrait case, alignedHeight is subtracted from recordHeight
                // before halving. That is the opposite pairing from the fit-to-height branches
                // above, where only landscape subtracts it.
                float center = (float) ((MainActivity.recordHeight - mainActivity.alignedHeight) / 2);
                float f = center - ((float) (scaledHeight / 2));
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).addPage(page, true);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).addImageBitmap(bitmap, 0.0f, f);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).invalidate();
            }
        }
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setBitmap(0);



            }
        }
    }

}
