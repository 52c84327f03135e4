/*
 * Passes ad events and their messages to the game through NativeTool's sendMsgToGame.
 */
package com.elnoto.ad.sdk.mediation.util;

import com.almedex.dy.jlyq.NativeTool;

public class UIUtils {
    public static void sendToGame(String eventType, String msg) {
        NativeTool.getInstance().sendMsgToGame(eventType, msg);
    }
}
