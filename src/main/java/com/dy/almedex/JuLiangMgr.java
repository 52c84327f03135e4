/*
 * Provides a lazily created singleton whose methods only write debug logs or do nothing. register,
 * purchase and customerEvent log their inputs, and the rest have empty bodies.
 */
package com.dy.almedex;

import android.util.Log;

import org.json.JSONObject;

public class JuLiangMgr {
    private static final String TAG = JuLiangMgr.class.getSimpleName();

    private static JuLiangMgr _instance = null;

    public void init() {
    }

    public void register(String platform, String active) {
        Log.d(TAG, "platform: " + platform + "|active: " + active);
    }


    public void purchase(String json) {
        // The label is appended to the tag argument and the raw JSON is the message, so the log
        // tag, not the text, carries "purchase = ".
        Log.d(TAG + "purchase = ", json);
    }

    public void customerEvent(String type, JSONObject json) {
        Log.d(TAG, "customerEvent = " + type);
    }

    public void onResume() {
    }

    public void onPause() {

    }

    public void handleGameEvent(String msg) {

    }

    public static JuLiangMgr getInstance() {
        if (_instance == null) {
            _instance = new JuLiangMgr();
        }
        return _instance;
    }

}
