// Stand-in for the consent SDK's request parameters (the SDK is not served).
package requests;

import builders.RequestParamsBuilder;

public final class ConsentRequest {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequest(RequestParamsBuilder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
