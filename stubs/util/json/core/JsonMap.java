/*
 * Replacement for the missing util.json.core JSON helper: a JSON object that hands on to
 * fastjson's JSONObject (put, getString and getInteger are fastjson's own).
 */
package util.json.core;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class JsonMap extends JSONObject {
    public JsonMap() {
    }

    JsonMap(Map<String, Object> map) {
        super(map);
    }

    public String toJsonString() {
        return toJSONString();
    }
}
