// Stand-in for the consent SDK's entry point (the SDK is not served): one consent information
// object for the process.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    /**
     * The context is ignored.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }
}
