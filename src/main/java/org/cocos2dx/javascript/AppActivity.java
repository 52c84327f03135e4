/*
 * Hosts the game and forwards its lifecycle to the shell's SDKs. onCreate stores the activity in
 * the static app field, starts each tool and SDK, and calls SdkMgr.create last. onResume and
 * onPause go to SdkMgr, and activity results go to QQSdk.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.almedex.dy.jlyq.NativeTool;
import com.almedex.dy.jlyq.QQSdk;
import com.almedex.dy.jlyq.SdkMgr;
import com.almedex.dy.jlyq.WXSdk;
import com.dy.almedex.BuglySdk;
import com.dy.almedex.UMengMgr;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. It sets the program going: both NativeTools get this activity before
 * the game can send anything, then the login and reporting SDKs start.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;

        NativeTool.getInstance().init(this);
        com.dy.almedex.NativeTool.getInstance().init(this);
        QQSdk.getInstance().init(this);
        // WXSdk.init must come before any WX_LOGIN from the game, since sendAuth uses the api that
        // init creates.
        WXSdk.getInstance().init(this);
        BuglySdk.getInstance().init(this);
        UMengMgr.getInstance().preinit(this);
        // Runs after every tool above has been given this activity.
        SdkMgr.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkMgr.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkMgr.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ's sign-in comes back as an activity result, so without this call a QQ answer never
        // reaches QQSdk.
        QQSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
