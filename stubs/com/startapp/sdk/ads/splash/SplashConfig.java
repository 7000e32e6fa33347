// Stand-in for the StartApp ad SDK (not served): the splash screen's settings.
package com.startapp.sdk.ads.splash;

public class SplashConfig {
    public enum Theme { USER_DEFINED }

    public enum Orientation { PORTRAIT }

    public enum MinSplashTime { LONG }

    /**
     * These setters ignore their arguments, unlike the SDK, which keeps them.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        return this;
    }

    public SplashConfig setMinSplashTime(MinSplashTime time) {
        return this;
    }
}
