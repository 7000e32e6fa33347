// Stand-in for the consent SDK (not served, and its consent server can't be had): an update
// request is answered at once, and needs the activity it is asked for. No consent form can be
// shown here, so consent is not required.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private int consentStatus = UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters request,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        if (activity == null) {
            onFailure.onConsentInfoUpdateFailure(new FormError("No activity"));
            return;
        }
        if (request == null) {
            onFailure.onConsentInfoUpdateFailure(new FormError("No request parameters"));
            return;
        }
        // Unlike the SDK, this never reports REQUIRED or OBTAINED.
        consentStatus = NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
