// Stand-in for the StartApp ad SDK (not served; an ad service is not rebuilt): start-up only.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * Does nothing, where the SDK starts its ad service here.
     */
    public static void init(Context context, String appId, SDKAdPreferences preferences, boolean returnAds) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
