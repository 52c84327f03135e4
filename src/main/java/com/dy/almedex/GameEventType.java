/*
 * Lists the event names passed between the game script and the native layer. Each constant carries
 * the exact string that NativeTool compares incoming event types against, or sends back as an
 * event type. Several groups are declared here but never dispatched by NativeTool.
 */
package com.dy.almedex;

public enum GameEventType {
    APP_MSG_RECV("APP_MSG_RECV"),
    APP_SDK_BUGLY("APP_SDK_BUGLY"),
    CSJ_SHOW_BANNER("CSJ_SHOW_BANNER"),
    CSJ_HIDE_BANNER("CSJ_HIDE_BANNER"),
    CSJ_SHOW_VIDEO("CSJ_SHOW_VIDEO"),
    CSJ_VIDEO_ONSHOW("CSJ_VIDEO_ONSHOW"),
    CSJ_VIDEO_SUC("CSJ_VIDEO_SUC"),
    CSJ_VIDEO_ERR("CSJ_VIDEO_ERR"),
    CSJ_SHOW_INSERT_AD("CSJ_SHOW_INSERT_AD"),
    REPORT_LOG_EVENT("REPORT_LOG_EVENT"),

    // 微信登录
    WX_LOGIN("WX_LOGIN"),
    WX_LOGIN_CODE("WX_LOGIN_CODE"),

    QQ_LOGIN("QQ_LOGIN"),
    QQ_LOGIN_CODE("QQ_LOGIN_CODE"),
    INIT_GM_SDK("INIT_GM_SDK"),
    SAVE_IMG("SAVE_IMG"),
    /**
     * Unlike the other constants, its string differs from its constant name, so getValue() and
     * name() return different text for it.
     */
    LOG_TAG("PlatFormMgr_Tag"),
    GET_HUME_SDK_CHANNEL("GET_HUME_SDK_CHANNEL"),

    /**
     * NativeTool.checkPermission sends this event to the game with "1" when storage access is
     * granted and "0" when it is not.
     */
    PERMISSION("PERMISSION"), // 权限信息
    CHECK_PERMISSION("CHECK_PERMISSION"), // 获取权限信息
    /**
     * NativeTool.handleGameEvent routes this request to getPermission, which opens the system
     * permission dialog.
     */
    CET_PERMISSION("CET_PERMISSION"), // 申请权限

    PERMISSION_STAGE("PERMISSION_STAGE"),

    REPORT_VIDEO_EVENT("REPORT_VIDEO_EVENT"),

    // 巨量SDK相关消息
    SDK_TYPE_TRACK("SDK_TYPE_TRACK"),
    TRACK_SDK_REPORT_ECPM("TRACK_SDK_REPORT_ECPM"),
    TRACK_SDK_REPORT_IPU("TRACK_SDK_REPORT_IPU"),
    TRACK_SDK_REGISTER("TRACK_SDK_REGISTER"),
    TRACK_SDK_LOGIN("TRACK_SDK_LOGIN"),
    TRACK_SDK_PURCHASE("TRACK_SDK_PURCHASE"),
    TRACK_SDK_AD_CLICK("TRACK_SDK_AD_CLICK"),
    TRACK_SDK_AD_SHOW("TRACK_SDK_AD_SHOW"),
    TRACK_SDK_NEXTDAYLOGIN("TRACK_SDK_NEXTDAYLOGIN"),

    // WEB SDK相关的消息
    SDK_TYPE_WEB("SDK_TYPE_WEB"),
    WEB_SDK_OPEN_H5_PAY("WEB_SDK_OPEN_H5_PAY"),
    WEB_SDK_PAY_RESP("WEB_SDK_PAY_RESP"),

    // TapTap相关消息
    SDK_TYPE_TAPTAP("SDK_TYPE_TAPTAP"),
    TAPTAP_SDK_LOGIN("TAPTAP_SDK_LOGIN"),
    TAPTAP_SDK_LOGIN_OPENID_RESP("TAPTAP_SDK_LOGIN_OPENID_RESP"),
    TAPTAP_SDK_VERIFIED("TAPTAP_SDK_VERIFIED"),

    INIT_UM_SDK("INIT_UM_SDK"),
    INIT_JL_SDK("INIT_JL_SDK"),


    INIT_SDK("INIT_SDK"),
    AUTH_FINISH("AUTH_FINISH"),
    ;

    /**
     * Matching in NativeTool uses equals on this string, not the constant's name().
     */
    public String value;

    GameEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
