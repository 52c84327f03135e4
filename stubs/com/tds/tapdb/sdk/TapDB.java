/*
 * Stand-in for TapSDK 3's TapDB analytics (not served; no server is reached): keeps the user it
 * is told and writes each report to the log under the tag "TapDB".
 */
package com.tds.tapdb.sdk;

import android.util.Log;

import org.json.JSONObject;

public class TapDB {
    private static final String TAG = "TapDB";

    private static String userId = null;

    public static void setUser(String userId, JSONObject properties) {
        TapDB.userId = userId;
        Log.i(TAG, "setUser " + userId + " " + properties);
    }

    public static void onCharge(String orderId, String product, long amount, String currencyType,
                                String payment, JSONObject properties) {
        Log.i(TAG, "onCharge user=" + userId + " orderId=" + orderId + " product=" + product
                + " amount=" + amount + " currencyType=" + currencyType + " payment=" + payment
                + " properties=" + properties);
    }
}
