/*
 * Stand-in for TapSDK 3 anti-addiction (not served). No real-name service is reached: startup lets every player in, reporting code 500 (allowed)
 * to the callback given to init, later, on the main looper.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

public class AntiAddictionUIKit {
    private static final String TAG = "AntiAddictionUIKit";
    private static final int CODE_LOGIN_SUCCESS = 500;

    private static Config config = null;
    private static AntiAddictionUICallback callback = null;

    public static void init(Activity activity, Config config, AntiAddictionUICallback callback) {
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, String userIdentifier) {
        Log.d(TAG, "startup " + userIdentifier + " for " + config.clientId);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(CODE_LOGIN_SUCCESS, null));
    }
}
