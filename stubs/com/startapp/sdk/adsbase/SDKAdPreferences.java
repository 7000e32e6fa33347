// Stand-in for the StartApp ad SDK (not served): targeting preferences.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    private int age;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }
}
