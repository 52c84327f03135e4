/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not served). Only what the shell
 * calls: there is no GL thread here, so runOnGLThread queues the runnable on the main looper,
 * where it runs after the caller returns, as it would on the engine's thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
