/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached): told when the SDK's config has loaded.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
