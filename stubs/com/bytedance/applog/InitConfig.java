/*
 * Replacement for AppLog (JuLiang reporting; not served): what AppLog is started with. The
 * obfuscated option setters the shell calls are kept under their own names.
 */
package com.bytedance.applog;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitConfig {
    final String appId;
    final String channel;
    final Map<String, Object> options = new LinkedHashMap<>();
    ILogger logger = null;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void J0(int value) {
        options.put("J0", value);
    }

    public void s0(ILogger logger) {
        this.logger = logger;
    }

    public void j0(boolean value) {
        options.put("j0", value);
    }

    public void X(boolean value) {
        options.put("X", value);
    }

    public void e0(boolean value) {
        options.put("e0", value);
    }
}
