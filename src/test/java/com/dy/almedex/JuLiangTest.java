/*
 * Tests JuLiang reporting through AppLog. Before each test, GroMore is started with channel douyin
 * and INIT_JL_SDK is sent. The test then parses the events AppLog wrote under the JuLiangMgr tag
 * and compares them with what SdkMgr was asked to report.
 */
package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.almedex.dy.jlyq.NativeTool;
import com.almedex.dy.jlyq.SdkMgr;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/** JuLiang (AppLog) reporting: AppLog writes each event through the logger JuLiangMgr gives it. */
public class JuLiangTest extends GameTest {

    @Before
    public void initJuLiang() throws Exception {
        // The channel given here, douyin, is the one AppLog's init line and every later event
        // carry.
        SdkMgr.initGMSdk("5001", "douyin");
        NativeTool.handleGameEvent("INIT_JL_SDK", "");
    }

    /**
     * Keeps only lines that start with "event ", dropping the init and header lines, and parses
     * the JSON after that prefix.
     */
    private static List<JSONObject> events() {
        return logs("JuLiangMgr").stream().filter(line -> line.startsWith("event "))
                .map(line -> JSON.parseObject(line.substring("event ".length()))).collect(Collectors.toList());
    }

    /**
     * Throws if no event has been written yet, so every caller reports something first.
     */
    private static JSONObject lastEvent() {
        List<JSONObject> events = events();
        return events.get(events.size() - 1);
    }

    @Test
    public void initStartsAppLogWithTheChannelAndHeader() {
        List<String> written = logs("JuLiangMgr");
        assertTrue(written.toString(), written.stream().anyMatch(line -> line.startsWith("init app_id=YOUR_APPLOG_APP_ID channel=douyin")));
        SdkMgr.register("wechat", "1");
        assertEquals("douyin", lastEvent().getString("channel"));
        // AppLog stamps each event with a copy of the latest header map, so this header is
        // expected on each event.
        assertEquals(JSON.parseObject("{\"level\":8,\"gender\":\"female\"}"), lastEvent().getJSONObject("header"));
    }

    @Test
    public void registerReportsSuccessOnlyForOne() {
        SdkMgr.register("wechat", "1");
        // AppLog adds app_id, channel and header to every event, so they are removed to compare
        // only the register fields.
        assertEquals(JSON.parseObject("{\"event\":\"register\",\"method\":\"wechat\",\"is_success\":true}"),
                lastEvent().fluentRemove("app_id").fluentRemove("channel").fluentRemove("header"));
        // Only "1" counts as success: "0" and null both report is_success false.
        SdkMgr.register("wechat", "0");
        assertEquals(false, lastEvent().getBoolean("is_success"));
        SdkMgr.register("wechat", null);
        assertEquals(false, lastEvent().getBoolean("is_success"));
    }

    @Test
    public void purchaseReportsItsEightValues() {
        // Each of the eight fields is renamed for AppLog, for example goodsCnt becomes goods_num
        // and price becomes currency_amount.
        SdkMgr.purchase("{\"goodsType\":\"gem\",\"goodsName\":\"60 gems\",\"goodsId\":\"g60\",\"goodsCnt\":1,"
                + "\"channel\":\"wx\",\"currency\":\"CNY\",\"active\":true,\"price\":6}");
        assertEquals(JSON.parseObject("{\"event\":\"purchase\",\"goods_type\":\"gem\",\"goods_name\":\"60 gems\","
                        + "\"goods_id\":\"g60\",\"goods_num\":1,\"payment_channel\":\"wx\",\"currency\":\"CNY\","
                        + "\"active\":true,\"currency_amount\":6}"),
                lastEvent().fluentRemove("app_id").fluentRemove("channel").fluentRemove("header"));
    }

    @Test
    public void pauseAndResumeReachAppLog() {
        int before = events().size();
        // Pausing and then resuming the activity must add exactly a pause event and then a resume
        // event, through SdkMgr.pause and SdkMgr.resume in AppActivity.
        controller.pause().resume();
        List<JSONObject> events = events();
        assertEquals(before + 2, events.size());
        assertEquals("pause", events.get(before).getString("event"));
        assertEquals("resume", events.get(before + 1).getString("event"));
    }
}
