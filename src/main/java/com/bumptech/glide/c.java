package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * The app's consent state: the consent information, and what it said, saved in the app's
 * preferences ("MyPref") for the ad code.
 */
public final class c {
    public static ConsentInformation a;

    private c() {
    }

    /** Saves the consent status. */
    public static void r(Context context) {
        prefs(context).edit().putInt("consentStatus", a.getConsentStatus()).apply();
    }

    /** Saves whether a consent form can be shown. */
    public static void s(Context context) {
        prefs(context).edit().putBoolean("consentFormAvailable", a.isConsentFormAvailable()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
