/*
 * Sign-in stand-in for TapSDK 3 (not served): the region a sign-in is for.
 */
package com.taptap.sdk;

public enum RegionType {
    CN,
}
