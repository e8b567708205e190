package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * For mode 0 the payload must be a SelectActivity, and the purchase screen opens. For any other
 * mode the payload must be a ClearTextEndIconDelegate, whose text field is cleared.
 */
public final class BillingOrClearClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;

    public BillingOrClearClickListener(int i, Object o) {
        mode = i;
        this.payload = o;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                SelectActivity selectActivity = (SelectActivity) this.payload;
                Intrinsics.checkNotNullParameter(selectActivity, "this$0");
                selectActivity.startActivity(new Intent(selectActivity, BillingPurchase1.class));
                break;
            }
            default: {

                // If the field is null, nothing happens. refreshIconState() runs only when the field
                // exists, after the text is cleared.
                EditText inputText = ((ClearTextEndIconDelegate) this.payload).editText;
                if (inputText != null){
                    Editable text = inputText.getText();
                    if (text != null){
                        text.clear();
                    }
                    ((ClearTextEndIconDelegate) this.payload).refreshIconState();
                }
                break;
            }
        }
    }
}
