/*
 * Replacement for the Hume channel reader (not served; its names are obfuscated). e reads the
 * channel written into the installed APK file (getApplicationInfo().sourceDir) in this plain
 * format: the APK's ZIP archive comment is "channel=" followed by the channel name. It gives null
 * where the file carries no such comment or can't be read. f gives this replacement's version.
 */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.zip.ZipFile;

public class a_2 {
    private static final String TAG = "HumeReader";
    private static final String CHANNEL_PREFIX = "channel=";
    private static final String VERSION = "1.0.0";

    public static String e(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        try (ZipFile apk = new ZipFile(apkPath)) {
            String comment = apk.getComment();
            if (comment != null && comment.startsWith(CHANNEL_PREFIX)) {
                return comment.substring(CHANNEL_PREFIX.length());
            }
        } catch (IOException ex) {
            Log.w(TAG, "can't read " + apkPath + ": " + ex.getMessage());
        }
        return null;
    }

    public static String f() {
        return VERSION;
    }
}
