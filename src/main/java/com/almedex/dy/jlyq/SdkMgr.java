/*
 * Gives the game and activity static entry points that forward to each SDK wrapper. resume and
 * pause drive AppLog's lifecycle through JuLiangMgr. Separate calls start UMeng, TapTap, AppLog
 * and the ad mediation SDK, and others load and play rewarded video or report registration and
 * purchases. initGMSdk also stores the app and channel IDs that JuLiangMgr.init reads, so it
 * should run before initJLSdk.
 */
package com.almedex.dy.jlyq;

import android.util.Log;

import com.dy.almedex.UMengMgr;
import com.elnoto.ad.sdk.mediation.config.GMAdManagerHolder;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.elnoto.GMAdMgr;
import org.cocos2dx.javascript.taptap.TapTapMgr;

public class SdkMgr {

    private static final String TAG = SdkMgr.class.getSimpleName();

    // 给巨量sdk使用
    public static String appID = null;
    public static String channelID = null;

    public SdkMgr() {

    }


    /**
     * 创建
     */
    public static void create(){
    }

    public static void resume(){
        JuLiangMgr.getInstance().onResume();
    }

    public static void pause(){
        JuLiangMgr.getInstance().onPause();
    }

    /**
     * Finishes UMeng's set-up, which AppActivity began with preinit.
     */
    public static void initSDK(String msg){
        UMengMgr.getInstance().initSDK();
    }

    /**
     * This differs from initSDK only by case, but it starts TapTap, not UMeng.
     */
    public static void initSdk(){
        TapTapMgr.getInstance().initSDK();
    }
    public static void initJLSdk(){
        System.out.println("初始化巨量SDK！！！！！！！！！！！！");
       JuLiangMgr.getInstance().init();
    }

    public static void initGMSdk(String appId, String channelId){
        System.out.println("初始化growmore广告！！！！！！！！！！！！" + appId);
        // channelID must be stored before initJLSdk, which passes it into the AppLog config.
        SdkMgr.appID = appId;
        SdkMgr.channelID = channelId;
        GMAdManagerHolder.init(AppActivity.app, appId);
    }

    public static void initVideoAd(String adId){
        GMAdMgr.initVideoAd(adId);
        Log.e(TAG, "初始化激励视频: " + adId);
    }

    /**
     * The method returns "" at once; playback outcome is not part of the return value.
     */
    public static String showVideo(){
        Log.e(TAG, "播放激励视频");
        GMAdMgr.playVideo();
        return "";
    }

    public static void register(String type, String isSuccess){
        JuLiangMgr.getInstance().register(type, isSuccess);
    }

    public static void purchase(String data){
        JuLiangMgr.getInstance().purchase(data);
    }
}
