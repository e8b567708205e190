// Stand-in for Facebook Audience Network's AdOptionsView (com.facebook.ads): an empty view, as no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
