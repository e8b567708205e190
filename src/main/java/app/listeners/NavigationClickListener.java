/*
 * Routes a tap by its action code. Code 0 opens a fixed web address in a Custom Tab from its
 * activity. Any other code moves from SelectActivity to GalleryActivity, through an interstitial
 * unless the user is ad-free. The activity is cast according to the action, so a mismatched
 * pairing throws ClassCastException.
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

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.Gamezop;
import com.brivoria.OnBoardRecord.activity.SelectActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public NavigationClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Gamezop gamezop = (Gamezop) this.target;
                try {
                    // Open the games page in a Custom Tab
                    Intent customTabIntent = new Intent("android.intent.action.VIEW");
                    // A fresh Intent has no extras, so this branch always runs. The Custom Tabs
                    // protocol relies on the session extra being present, and a null binder ties
                    // the tab to no session.
                    if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                        customTabIntent.putExtras(bundle);
                    }
                    // The remaining extras ask for instant-app handling and set the share state to
                    // 0. The empty bundle adds nothing.
                    customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    customTabIntent.putExtras(new Bundle());
                    customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    customTabIntent.setData(Uri.parse("https://5850.play.gamezop.com/"));
                    ContextCompat.startActivity(gamezop, customTabIntent, null);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // No app opens the address, not even as a plain page.
                    Toast.makeText(gamezop, "No app can open this link", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                SelectActivity selectActivity = (SelectActivity) this.target;
                Intent intent = new Intent(selectActivity, GalleryActivity.class);
                // When the user is not ad-free, the intent is passed to showInterstitialThenStart
                // instead of being started here. Ad-free users start GalleryActivity directly.
                if (!selectActivity.adFree) {
                    selectActivity.showInterstitialThenStart(intent);
                    return;
                } else {
                    selectActivity.startActivity(intent);
                    return;
                }
        }
    }
}
