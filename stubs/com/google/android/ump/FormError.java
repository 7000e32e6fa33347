// Stand-in for the consent SDK's error (the SDK is not served).
package com.google.android.ump;

/**
 * No error code here, unlike the SDK's getErrorCode().
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
