/*
 * Stand-in for the Cocos2d-x JavaScript bridge (the engine is not served). There is no JS engine
 * here: evalString writes the script to the log under the tag "Cocos2dxJS", so what the game is
 * sent can be read.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJS";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
