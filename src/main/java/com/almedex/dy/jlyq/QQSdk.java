/*
 * Wraps QQ login through the Tencent SDK. init must run first with the AppActivity, because login
 * uses the Tencent instance that init creates and casts the stored context. login starts the flow
 * with scope "all". The activity must forward onActivityResult here so the SDK can deliver the
 * outcome to loginListener. BaseLoginListener drops null responses and hands the rest to
 * handleResponse, which LoginListener overrides.
 */
package com.almedex.dy.jlyq;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public class QQSdk {
    private static QQSdk instance = null;
    private final String appId = "YOUR_QQ_APP_ID";
    private Tencent mTencent = null;
    private Context mContext = null;

    public QQSdk(){

    }

    public static QQSdk getInstance()
    {
        if (null == instance)
        {
            instance = new QQSdk();
        }
        return instance;
    }

    public void init(Context context){
        Tencent.setIsPermissionGranted(true, Build.MODEL);
        mContext = context;
        mTencent = Tencent.createInstance(appId, context);
    }

    public void login(){
        mTencent.login((AppActivity) mContext, "all", loginListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode,resultCode,data,loginListener);
    }

    /**
     * Field initializers run while the object is constructed, so the listener already holds this
     * QQSdk as its owner.
     */
    IUiListener loginListener = new LoginListener(this);

    class BaseLoginListener extends DefaultUiListener {
        @Override
        public void onComplete(Object response) {
            if (response == null) {
                return;
            }
            // The response is assumed to be a JSONObject; any other type throws
            // ClassCastException.
            handleResponse((JSONObject) response);
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }

        protected void handleResponse(JSONObject response) {

        }
    }
}
