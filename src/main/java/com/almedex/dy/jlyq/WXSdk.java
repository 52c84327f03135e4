package com.almedex.dy.jlyq;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXSdk {
    private static final String TAG = WXSdk.class.getSimpleName();

    private static WXSdk instance = null;
    private final String appId = "YOUR_WX_APP_ID";
    private IWXAPI api = null;

    public WXSdk(){

    }

    public static WXSdk getInstance()
    {
        if (null == instance)
        {
            instance = new WXSdk();
        }
        return instance;
    }

    /**
     * Must run before sendAuth and before WXEntryActivity hands WeChat's answer on.
     */
    public void init(Context context){
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * The answer comes to WXEntryActivity, which sends the code to the game as WX_LOGIN_CODE.
     */
    public void sendAuth(){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        boolean sent = api.sendReq(req);
        Log.d(TAG, "微信登录请求: " + sent);
    }
}
