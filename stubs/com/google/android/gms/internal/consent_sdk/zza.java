// Stand-in for the consent SDK's entry point (the SDK is not served): one consent information
// object for the process.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class zza {
    private static zza instance;
    private final ConsentInformation consentInformation = new ConsentInformation();

    public static synchronized zza zza(Context context) {
        if (instance == null) instance = new zza();
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }
}
