/*
 * Sign-in stand-in for TapSDK 3 (not served). No TapTap app or server is reached: startTapLogin
 * signs in a local player (a new openid and unionid, a name and an avatar) and reports
 * onLoginSuccess to the registered callback later, on the main looper. getCurrentProfile and
 * getCurrentAccessToken then give that sign-in.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class TapLoginHelper {
    private static final String TAG = "TapLoginHelper";

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static String clientId = null;
    private static LoginSdkConfig config = null;
    private static TapLoginResultCallback callback = null;
    private static Profile currentProfile = null;
    private static AccessToken currentAccessToken = null;

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        TapLoginHelper.clientId = clientId;
        TapLoginHelper.config = config;
        Log.d(TAG, "init " + clientId + " region " + config.regionType);
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        String openid = UUID.randomUUID().toString();
        Profile profile = new Profile(openid, UUID.randomUUID().toString(),
                "player-" + openid.substring(0, 8), "");
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> {
            currentProfile = profile;
            currentAccessToken = token;
            Log.d(TAG, "signed in " + profile.getName() + " for " + clientId);
            if (callback != null) {
                callback.onLoginSuccess(token);
            }
        });
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }
}
