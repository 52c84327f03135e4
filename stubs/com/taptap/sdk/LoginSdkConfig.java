/*
 * Sign-in stand-in for TapSDK 3 (not served): the sign-in configuration.
 */
package com.taptap.sdk;

public class LoginSdkConfig {
    final boolean roundCorner;
    final boolean tapPermission;
    final RegionType regionType;

    public LoginSdkConfig(boolean roundCorner, boolean tapPermission, RegionType regionType) {
        this.roundCorner = roundCorner;
        this.tapPermission = tapPermission;
        this.regionType = regionType;
    }
}
