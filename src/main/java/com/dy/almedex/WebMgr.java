/*
 * Handles the game's web messages. msg is {"eventType": ..., "msg": ...}: WEB_SDK_OPEN_H5_PAY
 * opens the page whose address is the inner msg; other inner types do nothing.
 */
package com.dy.almedex;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class WebMgr {
    private static WebMgr mInstance = null;

    public static WebMgr getInstance() {
        if (mInstance == null) {
            mInstance = new WebMgr();
        }
        return mInstance;
    }

    public void handleGameEvent(String msg) {
        JSONObject jsonObject = JSON.parseObject(msg);
        String eventType = jsonObject.getString("eventType");

        if (GameEventType.WEB_SDK_OPEN_H5_PAY.getValue().equals(eventType)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("msg")));
            NativeTool.getInstance().mainActivity.startActivity(intent);
        }
    }
}
