/*
 * Tests the TapTap module: sign-in from both dispatchers, anti-addiction callbacks on TapTapMgr,
 * and TapDB reports read from the TapDB log tag. Before each test, INIT_TAP_TAP is sent and its
 * scripts are drained, so each test sees only its own output.
 */
package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almedex.dy.jlyq.NativeTool;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import java.util.List;

import org.cocos2dx.javascript.taptap.TapTapMgr;
import org.junit.Before;
import org.junit.Test;

/** TapTap sign-in, anti-addiction and TapDB reports, after the game's INIT_TAP_TAP. */
public class TapTapTest extends GameTest {

    @Before
    public void initTapTap() throws Exception {
        NativeTool.handleGameEvent("INIT_TAP_TAP", "");
        sent();
    }

    @Test
    public void loginFromEitherDispatcherSendsTheSignedInOpenid() throws Exception {
        // TAP_TAP_LOGIN must send exactly one script, carrying the openid of the profile now
        // signed in.
        NativeTool.handleGameEvent("TAP_TAP_LOGIN", "");
        List<String> received = sent();
        assertEquals(List.of(emit("TAP_TAP_LOGIN_CODE", TapLoginHelper.getCurrentProfile().getOpenid())), received);

        // Through the other dispatcher, TAPTAP_SDK_LOGIN and TAPTAP_SDK_VERIFIED together give two
        // scripts, and the second is the login code.
        com.dy.almedex.NativeTool.handleGameEvent("SDK_TYPE_TAPTAP", "{\"eventType\":\"TAPTAP_SDK_LOGIN\",\"msg\":\"\"}");
        com.dy.almedex.NativeTool.handleGameEvent("SDK_TYPE_TAPTAP", "{\"eventType\":\"TAPTAP_SDK_VERIFIED\",\"msg\":\"\"}");
        received = sent();
        assertEquals(2, received.size());
        assertEquals(emit("TAP_TAP_LOGIN_CODE", TapLoginHelper.getCurrentProfile().getOpenid()), received.get(1));
    }

    @Test
    public void antiAddictionCodesAndFailedLoginsReachTheGame() {
        TapTapMgr tapTap = TapTapMgr.getInstance();
        // The callback codes map in order to NATIVE_UBR values: 1030 to 1012, 9002 to 1013, 1095
        // to 1011 and 1000 to 1014. The expected list has no script for 1001, so it sends nothing.
        tapTap.onCallback(1030, null);
        tapTap.onCallback(9002, null);
        tapTap.onCallback(1095, null);
        tapTap.onCallback(1000, null);
        tapTap.onCallback(1001, null);
        // A cancelled login and a failed login each send GM_LOGIN_ONLY_FAIL with 0.
        tapTap.onLoginCancel();
        tapTap.onLoginError(new AccountGlobalError("network"));
        assertEquals(List.of(emit("NATIVE_UBR", "1012"), emit("NATIVE_UBR", "1013"), emit("NATIVE_UBR", "1011"),
                emit("NATIVE_UBR", "1014"), emit("GM_LOGIN_ONLY_FAIL", "0"), emit("GM_LOGIN_ONLY_FAIL", "0")), sent());
    }

    @Test
    public void accountAndChargeReachTapDB() throws Exception {
        // TAP_DB_ACCOUNT sets the TapDB user u42, and the later charge is reported for that user
        // with the JSON's five fields.
        NativeTool.handleGameEvent("TAP_DB_ACCOUNT", "u42");
        NativeTool.handleGameEvent("GAME_NATIVE_UBR",
                "{\"orderId\":\"o1\",\"product\":\"gem\",\"amount\":6,\"currencyType\":\"CNY\",\"payment\":\"wx\"}");
        List<String> tapDB = logs("TapDB");
        assertEquals("setUser u42 {\"currentPoints\":10}", tapDB.get(0));
        // startsWith is used, so anything written after the payment field is not checked.
        assertTrue(tapDB.get(1), tapDB.get(1).startsWith(
                "onCharge user=u42 orderId=o1 product=gem amount=6 currencyType=CNY payment=wx"));
    }
}
