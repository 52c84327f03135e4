/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached): its logger.
 */
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
