/*
 * Sign-in stand-in for the QQ open SDK (not served here; no QQ app exists on this host). login
 * asks QQ's sign-in screen for a result under this stand-in's own request code; the answer that
 * comes back to the activity is read by onActivityResultData: RESULT_OK with the response JSON in
 * the "key_response" extra goes to onComplete as a JSONObject, a cancel to onCancel, and an
 * unreadable answer to onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static final String TAG = "Tencent";
    private static final int REQUEST_LOGIN = 11101;
    private static final String ACTION_LOGIN = "com.tencent.open.agent.LOGIN";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String KEY_RESPONSE = "key_response";

    private static boolean permissionGranted = false;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
        permissionGranted = granted;
        Log.d(TAG, "permission granted: " + granted + " on " + model);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (!permissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", null));
            return -1;
        }
        Intent intent = new Intent(ACTION_LOGIN)
                .setPackage(QQ_PACKAGE)
                .putExtra("client_id", appId)
                .putExtra("scope", scope);
        try {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-2, "QQ is not installed", e.getMessage()));
            return -2;
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onError(new UiError(-4, "no answer", null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "unreadable answer", response));
        }
        return true;
    }
}
