/*
 * Runs one of three actions on MainActivity, chosen by the mode fixed at construction. Mode 0
 * toggles the pen cursor overlay on the drawing view. Mode 1 end-aligns the demo text and reloads
 * it from noteText. Any other mode snapshots the drawing as PNG and opens the save dialog. All
 * state lives in MainActivity's public fields (isPenShown, penCursorOn, isPenHandActive,
 * penHidden), which other listeners also read and write. In the save dialog, the radio groups
 * write into Ref.BooleanRef flags that PdfExportClickListener later reads.
 */
package app.listeners;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import kotlin.jvm.internal.Ref;

public final class MainButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the pen toggle, 1 selects the end-aligned note, and every other value falls to the
     * save branch.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = activity;
                // isPenShown decides the direction: false shows the pen, true hides it, so
                // repeated clicks alternate.
                if (!mainActivity.isPenShown) {
                    ((ImageView) mainActivity.findViewCached(R.id.pen_point)).setVisibility(View.VISIBLE);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setCursorVisible(true);
                    ImageView imageView = (ImageView) mainActivity.findViewCached(R.id.pen_show);
                    Resources resources = mainActivity.getResources();
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ripple_effect_pen_no_cross, null));
                    mainActivity.isPenShown = true;
                    // Showing the pen also disables zoom on the drawing view and swaps the touch
                    // button background.
                    mainActivity.penCursorOn = true;
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setZoomEnabled(false);
                    ((ImageView) mainActivity.findViewCached(R.id.touch)).setBackgroundResource(R.drawable.backgrnd_cross_circle);
                    ((DrawView) mainActivity.findViewCached(R.id.MyView)).setVisibility(View.VISIBLE);
                    mainActivity.penHidden = false;
                    // Returns instead of breaking, so the hide steps below run only when the pen
                    // was already shown.
                    return;
                }
                ((ImageView) mainActivity.findViewCached(R.id.pen_point)).setVisibility(View.GONE);
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setCursorVisible(false);
                ImageView imageView2 = (ImageView) mainActivity.findViewCached(R.id.pen_show);
                Resources resources2 = mainActivity.getResources();
                imageView2.setImageDrawable(ResourcesCompat.getDrawable(resources2, R.drawable.ripple_effect_pen_cross, null));
                // Hiding clears both isPenShown and penCursorOn, mirroring the show branch, so the
                // next click shows the pen again.
                mainActivity.isPenShown = false;
                mainActivity.penCursorOn = false;
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).setPointerVisible(false);
                ImageView imageView3 = (ImageView) mainActivity.findViewCached(R.id.pen_point);
                Resources resources3 = mainActivity.getResources();
                imageView3.setImageDrawable(ResourcesCompat.getDrawable(resources3, R.drawable.ripple_effect_penpoint_cross, null));
                // Hiding the pen also turns off the pointer and resets isPenHandActive with the
                // crossed pen_point icon, so MainMenuClickListener mode 0 next enables the
                // pen-hand pointer from the off state.
                mainActivity.isPenHandActive = false;
                break;
            }
            // Same text reload as ToolbarClickListener3 mode 1, which uses centre alignment
            // instead of end alignment.
            case 1: {
                MainActivity mainActivity = activity;
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                ((TextView) mainActivity.findViewCached(R.id.tv_demo)).setText(mainActivity.noteText);
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                // The DrawView bitmap is encoded as PNG and decoded again, so the dialog works on
                // a separate decoded bitmap, not the view's live one. PNG is lossless, so the
                // quality argument 100 has no effect on it.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ((DrawView) mainActivity.findViewCached(R.id.MyView)).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                Dialog dialog = new Dialog(mainActivity);
                View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_save, null);
                dialog.setContentView(dialogView);
                Window window = dialog.getWindow();
                // A transparent window background leaves only the inflated dialog_save layout
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                Calendar instance = Calendar.getInstance();
                // The timestamp is taken when the dialog opens, not when Save is pressed. hh is
                // the 12-hour clock with no AM/PM marker, so a morning and an afternoon time on
                // the same day give the same string.
                String format = new SimpleDateFormat("ddMMyyyyhhmmss").format(instance.getTime());
                Button button = (Button) dialogView.findViewById(R.id.save_button);
                RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_category);
                RadioGroup radioGroup2 = (RadioGroup) dialogView.findViewById(R.id.radio_pages);
                // Each radio group gets its own Ref.BooleanRef with element starting true. The same instances go
                // to the group listeners and to PdfExportClickListener, so choices made before
                // Save reach the export.
                Ref.BooleanRef cursorState = new Ref.BooleanRef();
                cursorState.element = true;
                Ref.BooleanRef cursorState2 = new Ref.BooleanRef();
                cursorState2.element = true;
                radioGroup.setOnCheckedChangeListener(new ImageOrPdfRadioListener(cursorState));
                radioGroup2.setOnCheckedChangeListener(new PageModeListener(cursorState2));
                button.setOnClickListener(new PdfExportClickListener(cursorState, cursorState2, mainActivity, bitmap, format, dialog));
                break;
            }
        }
    }

    /**
     * Stores the activity whose fields and views each branch changes, and the mode that picks the
     * branch.
     */
    public MainButtonClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
