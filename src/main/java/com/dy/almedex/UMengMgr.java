/*
 * Sets up Umeng analytics in two steps. preinit stores the activity and context in static fields
 * and pre-initialises with the fixed app key and channel. initSDK must follow, because it reads
 * the stored context to finish initialisation and switch page collection to automatic.
 */
package com.dy.almedex;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;

public class UMengMgr {
    private static String Channel = "taptap";
    private static String appKey = "YOUR_UMENG_APP_KEY";

    public static AppActivity app = null;
    public static Context mContext = null;

    private static UMengMgr mInstace = null;
    public static UMengMgr getInstance() {
        if (mInstace == null) {
            mInstace = new UMengMgr();
        }
        return mInstace;
    }

    public enum UMEventType {
        INIT("INIT"),
        UMENG_REPORT_EVENT("UMENG_REPORT_EVENT"),
        ;

        public String value;

        UMEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public void preinit(Context context) {
        // The cast means preinit accepts only an AppActivity; the same object is kept as both app
        // and mContext.
        app = (AppActivity) context;
        mContext = context;

        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(mContext, appKey, Channel);
    }

    public void initSDK() {
        // Relies on mContext from preinit; if preinit has not run, a null context is passed.
        UMConfigure.init(mContext, appKey, Channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    // 处理游戏事件
    // eventType 是什么事件，msg 是消息内容
    public String handleEvent(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        jsonObject.getString("eventType");
        jsonObject.getString("msg");

        // Returns an empty string whatever data contains.
        return "";
    }

    private void reportEvent(String msg) {

    }
}
