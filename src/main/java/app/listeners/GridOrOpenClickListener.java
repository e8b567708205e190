/*
 * Runs one of two click actions, picked by mode. Mode 0 takes a MainActivity owner and a
 * SharedPreferences payload. It paints a square grid onto a background bitmap for the drawing view
 * and stores 3 under "mode". Any other mode takes a SelectActivity owner and a Dialog payload. It
 * opens MainActivity with portrait true, going through the interstitial unless adFree is set, and
 * then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GridOrOpenClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final Object payload;

    public final int mode;
    public GridOrOpenClickListener(AppCompatActivity owner, Object o, int i) {
        mode = i;
        this.owner = owner;
        this.payload = o;
    }

@Override
public final void onClick(View view) {
    switch (mode){
        case 0: {
            MainActivity mainActivity = (MainActivity) this.owner;
            SharedPreferences sharedPreferences = (SharedPreferences) this.payload;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            DrawView drawView = (DrawView) mainActivity.findViewCached(R.id.MyView);
            Bitmap result = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(-1);
            // square grid every 35 scaled units, covering the longer side
            float firstLine = drawView.density_ * ((float) 35);
            drawView.gridPaint.setAlpha(100);
            // Both sets of lines run up to the longer side, so one loop covers both axes; on the
            // shorter axis the extra lines fall outside the bitmap and draw nothing. Example: a
            // 1080 by 1920 view with density_ 2 puts lines every 70 up to 1890, and the vertical
            // ones past 1080 are clipped.
            int width = (drawView.getHeight() > drawView.getWidth() ? drawView.getHeight() : drawView.getWidth());
            // density_ must be positive, or the loop never ends.
            for (float f = firstLine; f < ((float) width); f += drawView.density_ * ((float) 35)) {
                canvas.drawLine(0.0f, f, (float) drawView.getWidth(), f, drawView.gridPaint);
                canvas.drawLine(f, 0.0f, f, (float) drawView.getHeight(), drawView.gridPaint);
            }
            Intrinsics.checkNotNullExpressionValue(result, "bitmap");
            BitmapDrawable bitmapDrawable = new BitmapDrawable(mainActivity.getResources(), result);
            ((DrawView) mainActivity.findViewCached(R.id.MyView)).setBackground(bitmapDrawable);
            sharedPreferences.edit().putInt("mode", 3).apply();


                break;
        }
        default: {

            SelectActivity selectActivity = (SelectActivity) this.owner;
            Dialog alertDialog = (Dialog) this.payload;
            Intrinsics.checkNotNullParameter(selectActivity, "this$0");
            Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
            Intent intent = new Intent(selectActivity, MainActivity.class);
            // portrait is true here; LaunchMainListener sends false to the same activity.
            intent.putExtra("portrait", true);
            if (!selectActivity.adFree) {
                // The start is handed to showInterstitialThenStart; the dialog below is dismissed
                // right away either way, not after the ad.
                selectActivity.showInterstitialThenStart(intent);
            } else {
                selectActivity.startActivity(intent);
            }
            alertDialog.dismiss();



            break;
        }
    }
}
}
