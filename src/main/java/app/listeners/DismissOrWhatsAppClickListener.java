/*
 * Mode 0 treats the payload as a Dialog and dismisses it. Any other mode treats it as the Help
 * activity and opens an external chat link from there, with a short toast when no installed app
 * handles the VIEW intent.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.brivoria.OnBoardRecord.activity.activity.Help;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrWhatsAppClickListener implements View.OnClickListener {

    public final Object payload;
    public final int mode;
    public DismissOrWhatsAppClickListener(int i, Object o) {
        mode = i;
        this.payload = o;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {

                Dialog alertDialog = (Dialog) this.payload;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();

                break;
            }

            default: {

        Help help = (Help) this.payload;
        Intrinsics.checkNotNullParameter(help, "this$0");
        // Unlike the same link in ActionClickListener, no dialog is dismissed afterwards, because
        // this mode's payload is the activity itself.
        try {
            help.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/915550100002?text=Hello%20OnBoardRecord")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(help, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


                break;
            }

        }

    }
}
