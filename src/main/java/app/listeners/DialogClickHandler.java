/*
 * A single click listener whose action depends on kind. When kind is 0 it dismisses the Dialog
 * held in target. Any other value treats target as a SelectActivity and builds and shows a
 * transparent-backed selection dialog with two image choices, wiring portrait to
 * GridOrOpenClickListener and landscape to LaunchMainListener.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so also decides how target is cast: 0 means dismiss,
     * anything else means open the selection dialog.
     */
    public final int kind;

    /**
     * Must be a Dialog when kind is 0 and a SelectActivity otherwise, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog)target;
                dialog.dismiss();
                return;
            }
            default: {
                SelectActivity selectActivity = (SelectActivity)target;
                final Dialog dialog = new Dialog(selectActivity);
                View myview = selectActivity.getLayoutInflater().inflate(R.layout.dialog_select, null);
                // The clicked view parameter is reused as a scratch variable, since the original
                // clicked view is not needed here.
                view = myview.findViewById(R.id.portrait);
                ImageView portrait = (ImageView)view;
                view = myview.findViewById(R.id.landscape);
                final ImageView landscape = (ImageView)view;
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(myview);
                // Both choice listeners receive the same dialog instance created above.
                portrait.setOnClickListener(new GridOrOpenClickListener(selectActivity, dialog, 1));
                landscape.setOnClickListener(new LaunchMainListener(selectActivity,dialog));
                dialog.show();
            }
        }
    }

    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
