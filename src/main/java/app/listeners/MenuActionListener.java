/*
 * One click handler serves four buttons, chosen by mode. Mode 0 sets a green pen or highlighter
 * color. Mode 1 toggles MainActivity's camera preview between a small fixed box and a size derived
 * from the recording dimensions. Mode 2 opens an image chooser, and any other mode opens a store
 * page from SelectActivity. host is cast to the activity type each mode needs, so a mode paired
 * with the wrong activity fails with ClassCastException.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import kotlin.jvm.internal.Intrinsics;
import util.DisplayHelper;

// MainActivity green color, camera view size toggle and image picker; SelectActivity store page.
public final class MenuActionListener implements View.OnClickListener
{
    /**
     * Values 0, 1 and 2 need a MainActivity host; every other value needs a SelectActivity.
     */
    public final int mode;
    public final AppCompatActivity host;

    public MenuActionListener(final AppCompatActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // The color goes to highlightColor or penColor depending on highlighterMode, so
                // each tool keeps its own color. The DrawView and the tv_demo preview get the
                // color in both cases, with the activity's alpha applied to the pen.
                if (activity.highlighterMode) {
                    activity.highlightColor = -16711936;
                }
                else {
                    activity.penColor = -16711936;
                }
                ((DrawView)activity.findViewCached(R.id.MyView)).setPenColor(-16711936, activity.alpha);
                ((TextView)activity.findViewCached(R.id.tv_demo)).setTextColor(-16711936);
                // Picking a color closes the color panel. The flag and the col_main_layout
                // visibility (8, GONE) change together, so the stored state matches the screen.
                activity.colorPanelOpen = false;
                ((LinearLayout)activity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            case 1: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (!activity.cameraExpanded) {
                    // The activity's own onStop and onStart are called directly around the change,
                    // so whatever they do runs before and after the new layout sizes are set.
                    activity.onStop();
                    // In the expanded size, the longer side loses 80dp plus
                    // DisplayHelper.getBarHeight, and the shorter side loses 30dp; equal
                    // dimensions take the else branch. Example: at density 2, bar height 48 and a
                    // 1920x1080 recording, the width is 1920-(160+48)=1712 and the height is
                    // 1080-60=1020.
                    if (MainActivity.recordWidth > MainActivity.recordHeight) {
                        ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().width = MainActivity.recordWidth - (int)(80 * activity.density + DisplayHelper.getBarHeight(activity));
                        ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().height = MainActivity.recordHeight - (int)(30 * activity.density);
                    }
                    else {
                        ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().width = MainActivity.recordWidth - (int)(30 * activity.density);
                        ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().height = MainActivity.recordHeight - (int)(80 * activity.density + DisplayHelper.getBarHeight(activity));
                    }
                    activity.onStart();
                }
                else {
                    // Collapsing sets a fixed 150x100 dp box, which is 300x200 px at density 2.
                    activity.onStop();
                    ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().width = (int)(150 * activity.density);
                    ((CardView)activity.findViewCached(R.id.camera_view_contener)).getLayoutParams().height = (int)(100 * activity.density);
                    activity.onStart();
                }
                // The flag flips after either branch, so the next click takes the other branch.
                activity.cameraExpanded = !activity.cameraExpanded;
                return;
            }
            case 2: {
                final MainActivity activity = (MainActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // Opens a chooser titled "Choose" for any image type. The pick comes back to the
                // activity's onActivityResult with requestImageOpen as the request code.
                activity.startActivityForResult(Intent.createChooser(new Intent().setAction("android.intent.action.GET_CONTENT").setType("image/*").putExtra("android.intent.extra.MIME_TYPES", new String[] { "image/*" }), (CharSequence)"Choose"), activity.requestImageOpen);
                return;
            }
            default: {
                final SelectActivity activity = (SelectActivity)this.host;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // If no activity handles the store link, a message says so.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.whiteboard&hl=en")));
                }
                catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
