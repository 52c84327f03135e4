/*
 * Replacement for AppLog (JuLiang reporting; not served, and called by obfuscated names: T is
 * resume, S is pause). No server is reached: each event is kept with its fields and, once init
 * has run, stamped with the app id, channel and header and written through the configured logger.
 * Events that come before init are kept and written when it runs.
 */
package com.bytedance.applog;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLog {
    private static InitConfig config = null;
    private static Map<String, Object> header = new HashMap<>();
    private static final List<JSONObject> pending = new ArrayList<>();

    public static synchronized void init(Context context, InitConfig config) {
        AppLog.config = config;
        config.logger.log("init app_id=" + config.appId + " channel=" + config.channel
                + " options=" + config.options, null);
        flush();
    }

    public static synchronized void setHeaderInfo(HashMap<String, Object> header) {
        AppLog.header = new HashMap<>(header);
        if (config != null) {
            config.logger.log("header " + new JSONObject(AppLog.header), null);
        }
    }

    public static void T(Context context) {
        onEvent("resume", new JSONObject());
    }

    public static void S(Context context) {
        onEvent("pause", new JSONObject());
    }

    static synchronized void onEvent(String name, JSONObject fields) {
        fields.put("event", name);
        pending.add(fields);
        flush();
    }

    private static void flush() {
        if (config == null) {
            return;
        }
        for (JSONObject event : pending) {
            event.put("app_id", config.appId);
            event.put("channel", config.channel);
            event.put("header", new JSONObject(header));
            config.logger.log("event " + event.toJSONString(), null);
        }
        pending.clear();
    }
}
