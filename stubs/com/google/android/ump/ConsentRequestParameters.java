// Stand-in for the consent SDK's request parameters and their builder (the SDK is not served).
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Exposed as a public field here, where the SDK reads it through isTagForUnderAgeOfConsent().
     */
    public final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
