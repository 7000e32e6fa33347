// Stand-in for the consent SDK's request parameters builder (the SDK is not served).
package builders;

public final class RequestParamsBuilder {
    public final int debugGeography;
    public boolean tagForUnderAgeOfConsent;

    public RequestParamsBuilder(int debugGeography) {
        this.debugGeography = debugGeography;
    }
}
