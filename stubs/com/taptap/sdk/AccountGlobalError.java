/*
 * Sign-in stand-in for TapSDK 3 (not served): why a sign-in failed.
 */
package com.taptap.sdk;

public class AccountGlobalError {
    private final String message;

    public AccountGlobalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
