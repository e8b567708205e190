/*
 * Click handler that opens a fixed web page from the Gamezop host. It assembles a Custom Tabs view
 * intent by hand, setting the extras one by one, and starts it. If no installed app can handle the
 * intent, a short toast appears instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import com.brivoria.OnBoardRecord.activity.Gamezop;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the quizzes page in a Custom Tab from the games activity (the quizzes text and the animated
 * Quizzop banner), like the games page in NavigationClickListener.
 */
public final class QuizzesClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public QuizzesClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.activity = host;
    }

    @Override
    public final void onClick(View view) {
        Gamezop gamezop = (Gamezop) this.activity;
        Intrinsics.checkNotNullParameter(gamezop, "this$0");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // A new intent has no extras, so this block always runs. A session key holding a null
            // binder is how a plain view intent asks browsers that support it for a Custom Tab.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Instant apps may serve the page, and 0 is the library's default share state.
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse("https://5850.play.quizzop.com/"));
            // A null options bundle starts the tab with the default transition.
            ContextCompat.startActivity(gamezop, intent, null);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(gamezop, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
