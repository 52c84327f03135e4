/*
 * Stand-in for TapSDK 3's bootstrap (not served): keeps the configuration it is started with.
 */
package com.tapsdk.bootstrap;

import android.content.Context;
import android.util.Log;

import com.tds.common.entities.TapConfig;

public class TapBootstrap {
    private static TapConfig config = null;

    public static void init(Context context, TapConfig config) {
        TapBootstrap.config = config;
        Log.d("TapBootstrap", "init " + config.clientId);
    }
}
