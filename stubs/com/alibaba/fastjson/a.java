/*
 * Replacement for an obfuscated fastjson name the code calls (no served fastjson holds it): o
 * parses a JSON object with the real fastjson.
 */
package com.alibaba.fastjson;

public class a {
    public static e o(String text) {
        return new e(JSON.parseObject(text));
    }
}
