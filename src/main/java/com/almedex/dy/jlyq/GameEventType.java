/*
 * Names the events that pass between the game script and native code. NativeTool.handleGameEvent
 * compares incoming names with these values to choose an action. NativeTool.sendMsgToGame uses
 * them as the event type of outgoing messages.
 */
package com.almedex.dy.jlyq;

public enum GameEventType {
    APP_MSG_RECV("APP_MSG_RECV"),

    // 初始化bugly sdk
    APP_SDK_BUGLY("APP_SDK_BUGLY"),

    CSJ_SHOW_BANNER("CSJ_SHOW_BANNER"),

    CSJ_HIDE_BANNER("CSJ_HIDE_BANNER"),

    CSJ_SHOW_VIDEO("CSJ_SHOW_VIDEO"),

    CSJ_VIDEO_ONSHOW("CSJ_VIDEO_ONSHOW"),

    CSJ_VIDEO_SUC("CSJ_VIDEO_SUC"),

    CSJ_VIDEO_ERR("CSJ_VIDEO_ERR"),

    CSJ_SHOW_INSERT_AD("CSJ_SHOW_INSERT_AD"),

    REPORT_LOG_EVENT("REPORT_LOG_EVENT"),

    WX_LOGIN("WX_LOGIN"),

    WX_LOGIN_CODE("WX_LOGIN_CODE"),

    QQ_LOGIN("QQ_LOGIN"),

    /**
     * LoginListener sends this back to the script, carrying the QQ openid.
     */
    QQ_LOGIN_CODE("QQ_LOGIN_CODE"),

    INIT_TAP_TAP("INIT_TAP_TAP"),

    // 调用taptap登录
    TAP_TAP_LOGIN("TAP_TAP_LOGIN"),

    // taptap登录返回
    TAP_TAP_LOGIN_CODE("TAP_TAP_LOGIN_CODE"),

    // 账号注册上报
    TAP_DB_ACCOUNT("TAP_DB_ACCOUNT"),

    // 初始化GroMore广告
    INIT_GM_SDK("INIT_GM_SDK"),

    SAVE_IMG("SAVE_IMG"),

    /**
     * This value differs from the constant's name, so matching must use getValue(), not name().
     */
    LOG_TAG("PlatFormMgr_Tag"),

    GET_HUME_SDK_CHANNEL("GET_HUME_SDK_CHANNEL"),

    /**
     * checkPermission sends this to the script with "1" when granted and "0" when not.
     */
    PERMISSION("PERMISSION"),

    CHECK_PERMISSION("CHECK_PERMISSION"),

    CET_PERMISSION("CET_PERMISSION"),

    PERMISSION_STAGE("PERMISSION_STAGE"),

    NATIVE_UBR("NATIVE_UBR"),

    // 游戏角色充值上报
    GAME_NATIVE_UBR("GAME_NATIVE_UBR"),

    INIT_JL_SDK("INIT_JL_SDK"),

    ;

    public String value = "";
    GameEventType(String value){
        this.value = value;
    }

    /**
     * handleGameEvent compares event names against this string, so a constant's string must match
     * the script's event name exactly.
     */
    public String getValue() {
        return value;
    }
}
