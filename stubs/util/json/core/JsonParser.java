/*
 * Replacement for the missing util.json.core JSON helper: parses a JSON object with fastjson.
 */
package util.json.core;

import com.alibaba.fastjson.JSON;

public class JsonParser {
    public static JsonMap parse(String text) {
        return new JsonMap(JSON.parseObject(text));
    }
}
