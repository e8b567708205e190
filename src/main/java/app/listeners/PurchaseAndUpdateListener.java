/*
 * Serves two callbacks that share one host field, cast to a different activity type in each. As
 * the billing details callback on the purchase screen, it builds flow parameters from the second
 * element of the returned list and passes them with the activity to the client's s method, logging
 * the result. As a Play Core update success listener on the select screen, it shows a
 * non-cancelable update dialog. That dialog appears only when the info reports availability 2 and
 * allows update type 1.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.BillingPurchase1;
import com.brivoria.OnBoardRecord.activity.SelectActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAndUpdateListener implements f2.h_2, OnSuccessListener {

    @Override
    public final void b(f2.d_2 billingResult, ArrayList detailsList) {
        // This path requires a BillingPurchase1 host; any other type throws ClassCastException.
        BillingPurchase1 this$0 = (BillingPurchase1) this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Field a must be 0; otherwise the list is not touched.
        if (billingResult.a == 0) {
            f2.c_2.b_2.a_2 paramsBuilder = new f2.c_2.b_2.a_2();
            // Index 1 is used, so the list needs at least two entries or get throws
            // IndexOutOfBoundsException; index 0 is never read.
            paramsBuilder.b((f2.g_2) detailsList.get(1));
            f2.c_2.b_2 productParams = paramsBuilder.a();
            // The single built parameters object is wrapped in n_2 and then copied into a fresh
            // ArrayList for the builder's a field.
            com.google.common.collect.n_2 paramsList = new com.google.common.collect.n_2<>(productParams);
            f2.c_2.a_2 flowParamsBuilder = new f2.c_2.a_2();
            flowParamsBuilder.a = new ArrayList(paramsList);
            f2.c_2 billingFlowParams = flowParamsBuilder.a();
            f2.a_2 client = this$0.billingClient;
            // billingClient must be set on the activity before this callback; a null throws here.
            Intrinsics.checkNotNull(client);
            f2.d_2 launchResult = client.s(this$0, billingFlowParams);
            Intrinsics.checkNotNullExpressionValue(launchResult, "billingClient!!.launchBi…(this, billingFlowParams)");
            // The returned result is only logged, so a failed launch leaves just this log line.
            Log.d("BillingActivity", launchResult.toString());
            Log.d("Billing", " btn_onemonth");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The update path requires a SelectActivity host.
        SelectActivity this$0 = (SelectActivity) this.activity;
        AppUpdateInfo info = (AppUpdateInfo) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both conditions must hold; any other availability value or a disallowed type shows
        // nothing.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            final Dialog dialog = new Dialog(this$0);
            View mMyView = this$0.getLayoutInflater().inflate(R.layout.dialog_first_run, null);
            View findViewById = mMyView.findViewById(R.id.button_ok);
            Intrinsics.checkNotNullExpressionValue(findViewById, "mMyView.findViewById(R.id.button_ok)");
            Button btn_continue = (Button) findViewById;
            View findViewById2 = mMyView.findViewById(R.id.first_run_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "mMyView.findViewById(R.id.first_run_text)");
            TextView firstRunText = (TextView) findViewById2;
            // The value is in sp, the unit TextView uses for a plain float size.
            firstRunText.setTextSize(15.0f);
            String format = String.format("Update is Available With More Stable Version", Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            firstRunText.setText(format);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(mMyView);
            // The dialog is passed to DefaultColorOrRateListener with kind 1.
            btn_continue.setOnClickListener(new DefaultColorOrRateListener(this$0, dialog, 1));
            // With cancel disabled, the back key does not close the dialog, so it stays until code
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show();

        }
    }

    public PurchaseAndUpdateListener(AppCompatActivity obj) {
        this.activity = obj;
    }


    public final AppCompatActivity activity;
}
