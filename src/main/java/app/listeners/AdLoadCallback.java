package app.listeners;

import android.util.Log;

import com.brivoria.OnBoardRecord.activity.SelectActivity;

// Ad load callback for SelectActivity.
public final class AdLoadCallback extends j5.b_2
{
    public final SelectActivity activity;

    public AdLoadCallback(final SelectActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The loaded ad is kept on SelectActivity and adLoading is cleared.
     */
    public final void h(final Object o) {
        final j5.a_2 object = (j5.a_2)o;
        Log.d(this.activity.logTag, "Ad was loaded.");
        this.activity.interstitialAd = object;
        this.activity.adLoading = false;
    }
    
    @Override
    public final void g(final z4.i_2 i) {
        // On failure the message is logged, any older ad is dropped, and adLoading is cleared as
        // on success.
        Log.d(this.activity.logTag, i.b);
        this.activity.interstitialAd = null;
        this.activity.adLoading = false;
    }
}
