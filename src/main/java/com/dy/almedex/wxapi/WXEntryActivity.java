/*
 * WeChat answers a request at <application id>.wxapi.WXEntryActivity. A successful login answer
 * goes to the game as WX_LOGIN_CODE with its code; a failed or cancelled one sends nothing.
 */
package com.dy.almedex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.almedex.dy.jlyq.GameEventType;
import com.almedex.dy.jlyq.NativeTool;
import com.almedex.dy.jlyq.WXSdk;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXSdk.getInstance().getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXSdk.getInstance().getApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            NativeTool.getInstance().sendMsgToGame(GameEventType.WX_LOGIN_CODE.getValue(), ((SendAuth.Resp) resp).code);
        }
    }
}
