/*
 * Lazily creates one shared instance whose init starts Bugly crash reporting with the fixed app ID
 * and the debug flag set to true, then tags reports with the fixed channel.
 */
package com.dy.almedex;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglySdk {
    private static BuglySdk instance = null;
    public static BuglySdk getInstance() {
        if (instance == null) {
            instance = new BuglySdk();
        }
        return instance;
    }

    private String appID = "YOUR_BUGLY_APP_ID";
    private String ChannelID = "taptap";
    public void init(Context context) {
        CrashReport.initCrashReport(context, appID, true);
        CrashReport.setAppChannel(context, ChannelID);
    }
}
