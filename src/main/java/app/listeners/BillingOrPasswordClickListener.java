/*
 * Routes a tap by its action code. Code 0 makes the same billing call as BillingClickListener, but
 * with a BillingPurchaseHandler. Any other code switches a Material password field between masked
 * and plain text. The target is cast to the type the action expects, so pairing the wrong object
 * with a code throws ClassCastException.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BillingOrPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BillingOrPasswordClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BillingPurchase1 billingPurchase1 = (BillingPurchase1) this.target;
                f2.a_2 billingClient = billingPurchase1.billingClient;
                Intrinsics.checkNotNull(billingClient);
                f2.j_2.a_2 builder = billingPurchase1.productParamsBuilder;
                Objects.requireNonNull(builder);
                billingClient.t(new f2.j_2(builder), new BillingPurchaseHandler(billingPurchase1));
                return;
            default:
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) this.target;
                TextView textView = delegate.editText;
                // Without an attached edit text, the tap does nothing.
                if (textView != null) {
                    // The cursor position is read before the transformation changes and is put
                    // back afterwards. A value of -1 means there is no selection, and the check
                    // below skips it.
                    int selectionEnd = textView.getSelectionEnd();
                    // A masked field becomes plain text. Anything else, including a field with no
                    // transformation, becomes masked.
                    if ((delegate.editText != null) && (delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
