/*
 * Replacement for an obfuscated JSON name the code calls: a JSON object that reads a string (u1),
 * an Integer (h1) and a Boolean (W0), handing on to fastjson.
 */
package e.a.a;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class e_2 extends JSONObject {
    e_2(Map<String, Object> map) {
        super(map);
    }

    public String u1(String key) {
        return getString(key);
    }

    public Integer h1(String key) {
        return getInteger(key);
    }

    public Boolean W0(String key) {
        return getBoolean(key);
    }
}
