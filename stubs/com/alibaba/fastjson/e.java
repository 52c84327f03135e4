/*
 * Replacement for an obfuscated fastjson name the code calls (no served fastjson holds it): a JSON
 * object whose z reads a string, handing on to the real fastjson.
 */
package com.alibaba.fastjson;

import java.util.Map;

public class e extends JSONObject {
    e(Map<String, Object> map) {
        super(map);
    }

    public String z(String key) {
        return getString(key);
    }
}
