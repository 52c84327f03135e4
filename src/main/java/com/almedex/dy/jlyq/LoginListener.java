/*
 * Handles a completed QQ login by logging the openid and sending it to the game script as a
 * QQ_LOGIN_CODE event.
 */
package com.almedex.dy.jlyq;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class LoginListener extends QQSdk.BaseLoginListener {

    final QQSdk owner;
    LoginListener(QQSdk owner) {
        // BaseLoginListener is an inner class of QQSdk, so it needs an enclosing QQSdk instance;
        // owner.super() supplies it.
        owner.super();
        this.owner = owner;
    }

    @Override
    protected void handleResponse(JSONObject response) {
        String logText = null;
        try {
            logText = String.format(Locale.getDefault(), "收到QQ登录openId: %s", response.getString("openid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(logText);

        // Without an "openid" key both lookups throw, so "null" is printed and nothing reaches the
        // game.
        try {
            NativeTool.getInstance().sendMsgToGame(GameEventType.QQ_LOGIN_CODE.getValue(), response.getString("openid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
