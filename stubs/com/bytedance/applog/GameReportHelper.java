/*
 * Replacement for AppLog's game events (not served; j is the register event): each report goes
 * to AppLog as an event with its fields.
 */
package com.bytedance.applog;

import com.alibaba.fastjson.JSONObject;

public class GameReportHelper {
    public static void j(String method, boolean isSuccess) {
        JSONObject fields = new JSONObject();
        fields.put("method", method);
        fields.put("is_success", isSuccess);
        AppLog.onEvent("register", fields);
    }

    public static void onEventPurchase(String goodsType, String goodsName, String goodsId, Integer goodsCnt,
                                       String channel, String currency, Boolean active, Integer price) {
        JSONObject fields = new JSONObject();
        fields.put("goods_type", goodsType);
        fields.put("goods_name", goodsName);
        fields.put("goods_id", goodsId);
        fields.put("goods_num", goodsCnt);
        fields.put("payment_channel", channel);
        fields.put("currency", currency);
        fields.put("active", active);
        fields.put("currency_amount", price);
        AppLog.onEvent("purchase", fields);
    }
}
