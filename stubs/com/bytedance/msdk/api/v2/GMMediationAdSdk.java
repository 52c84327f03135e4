/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached). Its config is not loaded until initialize starts the SDK; then, later on the main looper,
 * configLoadSuccess() turns true and each callback given to registerConfigCallback gets configLoad
 * once.
 */
package com.bytedance.msdk.api.v2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final String TAG = "GMMediationAdSdk";
    private static final int REQUEST_PERMISSION = 1001;

    private static String appId = null;
    private static boolean configLoaded = false;
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, String appId) {
        GMMediationAdSdk.appId = appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            Log.d(TAG, "config loaded for " + GMMediationAdSdk.appId);
            List<GMSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    public static void requestPermissionIfNecessary(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }
}
