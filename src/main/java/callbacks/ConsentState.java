/*
 * Keeps the consent information in a static field, which callers must set before either save
 * method runs because both read it. Each save writes one value to the private "MyPref" preferences
 * with apply(), which stores it in the background. The tests read "consentStatus" back from that
 * same file.
 */
package callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * The app's consent state: the consent information, and what it said, saved in the app's
 * preferences ("MyPref") for the ad code.
 */
public final class ConsentState {
    public static ConsentInformation consentInformation;

    private ConsentState() {
    }

    /** Saves the consent status. */
    public static void saveConsentStatus(Context context) {
        prefs(context).edit().putInt("consentStatus", consentInformation.getConsentStatus()).apply();
    }

    /** Saves whether a consent form can be shown. */
    public static void saveConsentFormAvailable(Context context) {
        prefs(context).edit().putBoolean("consentFormAvailable", consentInformation.isConsentFormAvailable()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
