package com.elnoto.ad.sdk.mediation.config;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore SDK; its config loads afterwards, and ads wait for it.
 */
public class GMAdManagerHolder {
    public static void init(Context context, String appId) {
        GMMediationAdSdk.initialize(context, appId);
    }
}
