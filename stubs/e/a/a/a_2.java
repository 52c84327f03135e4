/*
 * Replacement for an obfuscated JSON name the code calls: M parses a JSON object with fastjson.
 */
package e.a.a;

import com.alibaba.fastjson.JSON;

public class a_2 {
    public static e_2 M(String text) {
        return new e_2(JSON.parseObject(text));
    }
}
