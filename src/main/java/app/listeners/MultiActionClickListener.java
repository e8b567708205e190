/*
 * Routes a tap by its action code to one of three screen actions. Code 0 closes the main screen's
 * text bar, code 1 picks a fixed shape on the main screen, and any other code opens a store
 * listing from the gallery screen. The activity is cast to MainActivity or GalleryActivity
 * according to the action, so a wrong pairing throws ClassCastException. The constructor takes the
 * activity first and the code second.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public MultiActionClickListener(AppCompatActivity activity, int i) {
        this.action = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ((RelativeLayout) mainActivity.findViewCached(R.id.text_bar)).setVisibility(8);
                ((LinearLayout) mainActivity.findViewCached(R.id.text_bar_menu)).setVisibility(8);
                ((CardView) mainActivity.findViewCached(R.id.scrollbar)).setVisibility(0);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. After the text bar and its menu
                // are hidden and the scrollbar is shown, long-press handling is switched off.
                mainActivity.longPressEnabled = false;
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.target;
                ((LinearLayout) mainActivity2.findViewCached(R.id.shape_layout)).setVisibility(8);
                mainActivity2.shapeLayoutOpen = false;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).setErase(false);
                // Erase mode is switched off before the shape type is set to 12. That value then
                // goes to configureShape together with 0 and the screen's shapeEnabled flag.
                mainActivity2.shapeType = 12;
                ((DrawView) mainActivity2.findViewCached(R.id.MyView)).configureShape(mainActivity2.shapeType, 0, mainActivity2.shapeEnabled);
                return;
            default:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                try {
                    galleryActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.whiteboard&hl=en")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(galleryActivity, "No app can open this link", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
