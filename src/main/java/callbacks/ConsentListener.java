/*
 * One object can be registered as both the success listener and the failure listener of a consent
 * information update, and each callback only logs. Both constructors store the same two fields.
 * Java picks a constructor by the argument types, so the order changes only which constructor
 * runs.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Answers a consent information update. The argument order picks the role: activity first for
 * success, application first for failure.
 */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final Application application;

    public ConsentListener(Activity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    public ConsentListener(Application application, Activity activity) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Reads the status from ConsentState.consentInformation, which must be set before this
        // runs or the call throws a NullPointerException.
        Log.i("ConsentListener", "Consent status " + ConsentState.consentInformation.getConsentStatus());
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("ConsentListener", "Consent information not updated: " + error.getMessage());
    }
}
