// Stand-in for Facebook Audience Network's AudienceNetworkAds (com.facebook.ads): there is no ad service here to initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
