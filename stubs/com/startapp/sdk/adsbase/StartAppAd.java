// Stand-in for the StartApp ad SDK (not served; an ad service is not rebuilt): a load reports
// a received ad and a show reports it displayed. Nothing is drawn.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public void loadAd(AdEventListener listener) {
        loaded = true;
        // Always succeeds at once, where the SDK may call onFailedToReceiveAd.
        listener.onReceiveAd(this);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return false;
        }
        loaded = false;
        listener.adDisplayed(this);
        return true;
    }
}
