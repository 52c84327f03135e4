/*
 * Tests sign-in round trips. The game's WX_LOGIN and QQ_LOGIN are sent through either NativeTool.
 * The answers come from WXEntryActivity or from QQ's activity result. Only successful answers may
 * reach the game, as WX_LOGIN_CODE or QQ_LOGIN_CODE.
 */
package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import com.almedex.dy.jlyq.NativeTool;
import com.dy.almedex.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** WeChat and QQ sign-in, asked for by the game and answered by the sign-in apps. */
public class LoginTest extends GameTest {

    /** WeChat's answer to a login, in the form the WeChat SDK checks before it reads it. */
    private static Intent weChatAnswer(String code, int errCode) {
        // The response takes the given code and errCode and is written into a Bundle, which
        // becomes the intent's extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content names the same app id string WXSdk registers with.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 638058496;
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    @Test
    public void weChatLoginSendsTheAnsweredCodeToTheGame() throws Exception {
        NativeTool.handleGameEvent("WX_LOGIN", "");
        com.dy.almedex.NativeTool.handleGameEvent("WX_LOGIN", "");
        // No WeChat app is installed here, so the real SDK refuses both requests.
        assertEquals(2, logs("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(line -> line.startsWith("sendReq failed")).count());

        // The cancelled answer comes first; had it sent anything, the list below would hold two
        // scripts instead of one.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(null, BaseResp.ErrCode.ERR_USER_CANCEL)).setup();
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer("c0de", BaseResp.ErrCode.ERR_OK)).setup();
        // Exactly one script is sent, carrying the OK answer's code c0de.
        assertEquals(List.of(emit("WX_LOGIN_CODE", "c0de")), sent());
    }

    /** Plays QQ's part: answers the sign-in screen the app asked for. */
    private void answerQQ(int resultCode, String response) {
        // Takes the request the app started for a result, which must be addressed to the QQ
        // package.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", request.intent.getPackage());
        // The answer goes back under key_response, through AppActivity.onActivityResult to QQSdk.
        shadowOf(activity).receiveResult(request.intent, resultCode, new Intent().putExtra("key_response", response));
    }

    @Test
    public void qqLoginSendsTheOpenidOfTheAnswerToTheGame() throws Exception {
        NativeTool.handleGameEvent("QQ_LOGIN", "");
        // The game receives the openid A1B2 from the JSON answer.
        answerQQ(Activity.RESULT_OK, "{\"openid\":\"A1B2\"}");
        assertEquals(List.of(emit("QQ_LOGIN_CODE", "A1B2")), sent());
    }

    @Test
    public void qqAnswersWithoutAnOpenidOrCancelledSendNothing() throws Exception {
        com.dy.almedex.NativeTool.handleGameEvent("QQ_LOGIN", "");
        // An OK answer with no openid and a cancelled answer with no response both send nothing,
        // checked here from the com.dy.almedex dispatcher.
        answerQQ(Activity.RESULT_OK, "{\"ret\":0}");
        com.dy.almedex.NativeTool.handleGameEvent("QQ_LOGIN", "");
        answerQQ(Activity.RESULT_CANCELED, null);
        assertTrue(sent().isEmpty());
    }
}
