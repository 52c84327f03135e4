/*
 * Stand-in for TapSDK 3 anti-addiction (not served): receives the anti-addiction result codes.
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> extra);
}
