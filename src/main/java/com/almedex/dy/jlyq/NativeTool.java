/*
 * Bridges the game script and native code in both directions. handleGameEvent takes an event name
 * and message from the script and walks an if-else chain of GameEventType values, starting the
 * matching SDK action. It returns a string result to the caller. sendMsgToGame goes the other way,
 * turning an event type and message into an eventCenter.emit call that runs on the GL thread. Both
 * directions read the activity through the static mInstance, so getInstance and init must have run
 * first.
 */
package com.almedex.dy.jlyq;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.elnoto.GMAdMgr;
import org.cocos2dx.javascript.taptap.TapTapDBMgr;
import org.cocos2dx.javascript.taptap.TapTapMgr;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;

public class NativeTool {

    private static NativeTool mInstance=null;

    /**
     * This is the context stored by init. sendMsgToGame, getPermission and the INIT_GM_SDK branch
     * cast it to AppActivity, so it must be one.
     */
    Context mainActivity = null;

    public static NativeTool getInstance() {
        if (mInstance == null) {
            mInstance = new NativeTool();
        }
        return mInstance;
    }

    public void init(Context mainActivity){
        this.mainActivity = mainActivity;
    }

    /**
     * eventName must be non-null, because each branch calls equals on it. A name that matches no
     * branch does nothing and returns "".
     */
    public static String handleGameEvent(
        String eventName,
        String eventMsg
    ) throws JSONException {
        System.out.println("收到游戏消息！！！！！！！！！！！！"+eventName);
        System.out.println(eventName);
        String logText = String.format(Locale.getDefault(), "eventType: %s, msg: %s", eventName, eventMsg);
        System.out.println(logText);

        // Only GET_HUME_SDK_CHANNEL and CHECK_PERMISSION replace this empty default.
        String retVal = "";

        if(eventName.equals(GameEventType.WX_LOGIN.getValue())) {
            WXSdk.getInstance().sendAuth();
        } else if(eventName.equals(GameEventType.QQ_LOGIN.getValue())) {
            QQSdk.getInstance().login();
        } else if(eventName.equals(GameEventType.INIT_GM_SDK.getValue())) {
            GMAdMgr.init((AppActivity) NativeTool.mInstance.mainActivity);
        } else if(eventName.equals(GameEventType.GET_HUME_SDK_CHANNEL.getValue())) {
            // This calls the NativeTool class in com.dy.almedex, not this class's getHumeChannel.
            retVal = com.dy.almedex.NativeTool.getHumeChannel();
        } else if(eventName.equals(GameEventType.CHECK_PERMISSION.getValue())) {
            System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission");
            retVal = checkPermission();
            System.out.println(String.format(Locale.getDefault(), "授权状态: %s", retVal));
        } else if(eventName.equals(GameEventType.CET_PERMISSION.getValue())) {
            // The result is not returned here; Android delivers it asynchronously to the
            // activity's onRequestPermissionsResult with request code 321.
            getPermission();
        }
        else if(eventName.equals(GameEventType.TAP_TAP_LOGIN.getValue())) {
            TapTapMgr.getInstance().taptapLoginOnly();
        } else if(eventName.equals(GameEventType.INIT_JL_SDK.getValue())) {
            SdkMgr.initJLSdk();
        }

        else if(eventName.equals(GameEventType.GAME_NATIVE_UBR.getValue())) {
            TapTapMgr.getInstance().tapDBonCharge(eventMsg);
        } else if(eventName.equals(GameEventType.INIT_TAP_TAP.getValue())) {
            TapTapMgr.getInstance().tapDBInit();
        } else if(eventName.equals(GameEventType.TAP_DB_ACCOUNT.getValue())) {
            TapTapDBMgr.getInstance().tapDBSetAccount(eventMsg);
        }

        return retVal;
    }

    public static String getHumeChannel(){
        return "";
    }

    /**
     * Evaluation is posted to the GL thread, where the Cocos script engine runs, so this method
     * returns before the script sees the event.
     */
    public void sendMsgToGame(String eventType, String msg) {
        ((AppActivity)NativeTool.mInstance.mainActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String logText = String.format(Locale.getDefault(), "eventType: %s, msg: %s", eventType, msg);
                System.out.println(logText);
                // For example, type "QQ_LOGIN_CODE" and message a'b produce
                // eventCenter.emit('QQ_LOGIN_CODE', 'a\'b'). A null message is formatted as the
                // text null inside the quotes.
                String script = String.format("eventCenter.emit('%s', '%s')", escapeJs(eventType), escapeJs(msg));
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    // 转义后再拼进 JS 单引号字符串
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first; done after the quote step, it\'s would become it\\'s and
        // close the string early.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static String checkPermission(){
        System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission---1");
        String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
        };

        // Below API 23 (M) permissions are granted at install time, so this branch reports granted
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPermission =
                    ContextCompat.checkSelfPermission(NativeTool.mInstance.mainActivity, permissions[0]);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                System.out.println("收到游戏消息！！！！！！！！！！！！checkPermission---2");
                // The status is returned and is also pushed to the script as a PERMISSION event.
                NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "0");
                return "false";
            } else {
                NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "1");
                return "true";
            }
        } else {
            NativeTool.getInstance().sendMsgToGame(GameEventType.PERMISSION.getValue(), "1");
            return "true";
        }
    }

    /**
     * 申请权限
     */
    public static void getPermission() {
        System.out.println("收到游戏消息！！！！！！！！！！！！getPermission");
        String[] permissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        AppActivity activity = (AppActivity) NativeTool.mInstance.mainActivity;
        ActivityCompat.requestPermissions(activity, permissions, 321);
    }
}
