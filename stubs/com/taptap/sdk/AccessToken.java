/*
 * Sign-in stand-in for TapSDK 3 (not served): the token of a signed-in player.
 */
package com.taptap.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessToken {
    final String kid;
    final String macKey;

    AccessToken(String kid, String macKey) {
        this.kid = kid;
        this.macKey = macKey;
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("kid", kid).put("mac_key", macKey).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
