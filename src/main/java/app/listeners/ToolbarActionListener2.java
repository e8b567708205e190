/*
 * Four buttons share this click handler, chosen by mode. Mode 0 applies yellow (-256) to the
 * active pen or highlighter, and mode 1 raises the polygon count kept in penWidth, up to 8, and
 * reconfigures shape type 5. Mode 2 switches the Fotoapparat camera between back and front lenses,
 * and any other mode only dismisses a dialog. target is cast per mode, so modes 0 to 2 need a
 * MainActivity and other modes a Dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.selector.LensPositionSelector;

import kotlin.jvm.internal.Intrinsics;

// MainActivity yellow color, polygon sides, camera lens switch, and dialog dismiss.
public final class ToolbarActionListener2 implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    public ToolbarActionListener2(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final MainActivity activity = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // -256 goes into highlightColor or penColor depending on highlighterMode, and the
                // DrawView and preview text are updated to match.
                if (activity.highlighterMode) {
                    activity.highlightColor = -256;
                }
                else {
                    activity.penColor = -256;
                }
                ((DrawView)activity.findViewCached(R.id.MyView)).setPenColor(-256, activity.alpha);
                ((TextView)activity.findViewCached(R.id.tv_demo)).setTextColor(-256);
                activity.colorPanelOpen = false;
                ((LinearLayout)activity.findViewCached(R.id.col_main_layout)).setVisibility(8);
                return;
            }
            case 1: {
                final MainActivity activity = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // penWidth is capped at 8. From 7, a click makes it 8 and updates the counter
                // text; at 8, the value and label stay the same, but shape 5 is still
                // reconfigured.
                if (activity.penWidth < 8) {
                    activity.penWidth++;
                    ((TextView)activity.findViewCached(R.id.shape_poly_num)).setText((CharSequence)String.valueOf(activity.penWidth));
                }
                activity.shapeType = 5;
                ((DrawView)activity.findViewCached(R.id.MyView)).configureShape(activity.shapeType, activity.penWidth, activity.shapeEnabled);
                return;
            }
            case 2: {
                final MainActivity activity = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // When lensSwitched is false the back lens is selected, and when it is true the
                // front lens is selected. The flag then flips, so successive clicks alternate.
                if (!activity.lensSwitched) {
                    final Fotoapparat backgroundTasks = activity.camera;
                    // checkNotNull throws if the activity's camera has not been created.
                    Intrinsics.checkNotNull((Object)backgroundTasks);
                    final LensPosition.Back lens = LensPosition.Back.INSTANCE;
                    backgroundTasks.switchTo(new LensPositionSelector(lens), new CameraConfiguration());
                }
                else {
                    final Fotoapparat backgroundTasks2 = activity.camera;
                    Intrinsics.checkNotNull((Object)backgroundTasks2);
                    final LensPosition.Front lens = LensPosition.Front.INSTANCE;
                    backgroundTasks2.switchTo(new LensPositionSelector(lens), new CameraConfiguration());
                }
                activity.lensSwitched = !activity.lensSwitched;
                return;
            }
            default: {
                final Dialog dialog = (Dialog)this.target;
                // In the default mode the target is the dialog itself, and the click only closes
                // it.
                Intrinsics.checkNotNullParameter((Object)dialog, "$dialog");
                dialog.dismiss();
            }
        }
    }
}
