/*
 * Runs one of two click actions, picked by the mode given at construction; owner and payload are
 * cast to the types that mode expects. Mode 0 expects a MainActivity owner and a SharedPreferences
 * payload. It paints a ruled-paper bitmap the size of the drawing view, sets it as the view's
 * background and stores 2 under "mode". Any other mode expects a SelectActivity owner and a Dialog
 * payload. It opens an external chat link, shows a toast when no installed app handles it, and
 * then dismisses the dialog. Pairing a mode with the wrong objects throws ClassCastException on
 * click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int mode;
    public final AppCompatActivity owner;

    public final Object payload;

    public ActionClickListener(AppCompatActivity owner, Object o2, int i) {
        mode = i;
        this.owner = owner;
        this.payload = o2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0 : {

        MainActivity mainActivity = (MainActivity) this.owner;
        SharedPreferences sharedPreferences = (SharedPreferences) this.payload;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        DrawView drawView = (DrawView) mainActivity.findViewCached(R.id.MyView);
        // The bitmap takes the view's current size, so this must run after layout; a zero width or
        // height makes createBitmap throw.
        Bitmap result = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(-1);
        // ruled lines every 35 scaled units
        float firstLine = drawView.density_ * ((float) 35);
        // gridPaint belongs to the view, so its alpha stays at 100 after this handler returns.
        drawView.gridPaint.setAlpha(100);
        // The first line is one spacing down, so none is drawn at y 0. Example: density_ 2 gives
        // lines at 70, 140, and so on. density_ must be positive, or the loop never ends.
        for (float f = firstLine; f < ((float) drawView.getHeight()); f += drawView.density_ * ((float) 35)) {
            canvas.drawLine(0.0f, f, (float) drawView.getWidth(), f, drawView.gridPaint);
        }
        Intrinsics.checkNotNullExpressionValue(result, "bitmap");
        BitmapDrawable bitmapDrawable = new BitmapDrawable(mainActivity.getResources(), result);
        ((DrawView) mainActivity.findViewCached(R.id.MyView)).setBackground(bitmapDrawable);
        // The stored 2 records the ruled style; GridOrOpenClickListener stores 3 under the same
        // key for its square grid.
        sharedPreferences.edit().putInt("mode", 2).apply();


                break;
            }
            default: {
        SelectActivity selectActivity = (SelectActivity) this.owner;
        Dialog dialog = (Dialog) this.payload;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$mDialog");
        try {
            selectActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/915550100001?text=Hello%20OnBoardRecord")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(selectActivity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

        // The catch only turns ActivityNotFoundException into a toast, so in both cases the click
        // still ends by dismissing the dialog.
        dialog.dismiss();
                break;

            }
        }
    }
}
