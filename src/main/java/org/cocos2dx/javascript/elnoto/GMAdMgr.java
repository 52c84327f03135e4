/*
 * Drives one rewarded video ad at a time through the mediation SDK for the game. playVideo sets
 * the play and reward flags and starts a load. laodAdWithCallback either loads at once or waits
 * for the SDK config callback. The load's cache callback shows the ad only while a play is
 * pending. Listener callbacks report show, close and error events to the game through
 * UIUtils.sendToGame, and a close or a show failure starts a background reload. All state is
 * static and shared across these paths: the current ad, the orientation of the last request and
 * the play and reward flags.
 */
package org.cocos2dx.javascript.elnoto;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.elnoto.ad.sdk.mediation.util.UIUtils;
import com.almedex.dy.jlyq.SdkMgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class GMAdMgr {
    public static String TAG = "GMAdMgr";
    //Reward ad
    public static GMRewardAd mttRewardAd = null;
    public static boolean loadSuccess = false;
    /**
     * Both ids start as a placeholder until initVideoAd overwrites them, and initVideoAd writes
     * the same id into both, so vertical and horizontal loads use one unit.
     */
    public static String mVerticalCodeId = "YOUR_AD_UNIT_ID";
    public static String mHorizontalCodeId = "YOUR_AD_UNIT_ID";
    /**
     * Guards init so its body runs once per process; the only thing init does is set this flag.
     */
    private static boolean isInit = false;
    /**
     * Reset by playVideo and set by onVideoComplete or onRewardVerify; the close callback reads it
     * to send "true" or "false".
     */
    public static boolean isRewarded = false;
    /**
     * True from playVideo until the next cache callback, which shows the ad only while it is set
     * and then clears it.
     */
    private static Boolean isPlayVideo = false;

    public static void init(@NonNull AppActivity context) {
        if (isInit)
            return;
        isInit = true;
    }

    public static void initVideoAd(String id) {
        mVerticalCodeId = id;
        mHorizontalCodeId = id;
    }

    /**
     * Always requests orientation 1, so each call leaves isVertical true. The empty return value
     * carries nothing.
     */
    public static String loadVideo() {
        Log.e(TAG, "loadVideo");
        //adslot id, orientation
        laodAdWithCallback(mVerticalCodeId, 1);
        return "";
    }

    /**
     * The flags are set before the load starts so the cache callback of this load sees a pending
     * play, and so the close callback starts from an unrewarded state.
     */
    public static void playVideo() {
        isRewarded = false;
        isPlayVideo = true;
        loadVideo();
    }

    public static String getPermission() {
        Log.e(TAG, "getPermission");
        GMMediationAdSdk.requestPermissionIfNecessary(AppActivity.app);
        return "";
    }

    /**
     * Runs when the SDK finishes fetching its config. It uses the orientation stored at that
     * moment and the stored id, not the id passed to the deferred laodAdWithCallback call.
     */
    private static GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //adslot id, orientation
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // isVertical keeps the orientation of the last load asked for.
            if (isVertical) {
                loadAd(mVerticalCodeId, 1);
            } else {
                loadAd(mHorizontalCodeId, 2);
            }
        }
    };

    /**
     * Set by each laodAdWithCallback call; configLoad and the show-failure reload read it to pick
     * id and orientation.
     */
    private static boolean isVertical = false;

    /**
     * Without loaded SDK config the load is deferred. configLoad starts it later with its own id
     * and the orientation given here.
     */
    private static void laodAdWithCallback(String adUnitId, int orientation) {
        // Stored before the branch so that the deferred path can still recover the requested
        // orientation, for example 2 gives false and a later horizontal load.
        isVertical = orientation == 1;
        //判断SDK配置拉取是否成功，如没成功，设置sdk配置拉取成功回调结果监听
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadAd(adUnitId, orientation);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // The same callback object is registered on every load that finds no config yet.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(TAG, "广告的展示回调");
            UIUtils.sendToGame("VIDEO_SHOW", "1");
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // Defaults to code 0 and an empty message when the SDK passes no error object.
            String errMsg = "";
            int errCode = 0;
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;
            }
            Log.d(TAG, "show失败回调, errCode: " + errCode + ", errMsg: " + errMsg);
            UIUtils.sendToGame("VIDEO_ERROR", "102");

            // Starts a fresh load in the last orientation. isPlayVideo was cleared when this ad
            // was shown, so the new load only caches.
            if (isVertical) {
                loadAd(mVerticalCodeId, 1);
            } else {
                loadAd(mHorizontalCodeId, 2);
            }
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "广告关闭的回调");
            // The reward flag decides the value sent with VIDEO_CLOSE; skipping without completion
            // or verification sends "false".
            if (isRewarded) {
                Log.d(TAG, "观看完成发放奖励");
                UIUtils.sendToGame("VIDEO_CLOSE", "true");
            } else {
                Log.d(TAG, "中途退出不发放奖励");
                UIUtils.sendToGame("VIDEO_CLOSE", "false");
            }
            // Reloads with orientation 1 so the next playVideo can find a load already running or
            // cached.
            loadVideo();
        }


        @Override
        public void onVideoComplete() {
            Log.d(TAG, "频播放完毕的回调");
            isRewarded = true;
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "视频播放失败的回调");
            UIUtils.sendToGame("VIDEO_ERROR", "103");

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            isRewarded = true;
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "注意Admob的激励视频不会回调该方法");
        }
    };


    /**
     * Builds a new ad for the unit and starts loading it. Load success and failure are logged, a
     * failure sends "101" to the game, and the cache callback may show the ad.
     */
    public static void loadAd(String adUnitId, int orientation) {
        // Each load replaces the shared instance. The cache callback shows the ad of its own load,
        // which may be older than the shared one.
        mttRewardAd = new GMRewardAd(AppActivity.app, adUnitId);//unitID为在平台申请得到的unitID
        // The cache callback uses this local copy, so it shows the instance its own load created.
        final GMRewardAd rewardAd = mttRewardAd;
        Map<String, String> customData = new HashMap<String, String>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");

        // Sets the slot to muted with volume 0.0 and a fixed reward name, an amount of 3 and a
        // fixed user id. The orientation is passed through, with 1 for vertical and 2 for
        // horizontal.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //激励视频设置静音
                .setVolume(0.0f) //设置混出声音的音量参数，0.0-1.0之间
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇相关配置项
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度相关配置项
                .setCustomData(customData)
                .setRewardName("金币") // 设置激励奖励的奖励名称，通过回调方法返回给开发者
                .setRewardAmount(3)   // 设置激励奖励的数量，通过回调方法返回给开发者
                .setUserID("user123") // 设置userid，通过回调方法返回给开发者
                .setUseSurfaceView(true)  //  设置广告播放期间渲染View是否为SurfaceView类型
                .setOrientation(orientation) //激励视频广告的横竖屏方向，1为竖屏，2为横屏
                .build();
        Log.e(TAG, "loadAd: " + adUnitId);
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "onRewardVideoAdLoad");
                loadSuccess = true;
                List<GMAdEcpmInfo> gmAdEcpmInfos = mttRewardAd.getMultiBiddingEcpm();
                if (gmAdEcpmInfos != null) {
                    for (GMAdEcpmInfo info : gmAdEcpmInfos) {
                        Log.e(TAG, "***多阶+client相关信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                                + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }

                GMAdEcpmInfo gmAdEcpmInfo = mttRewardAd.getBestEcpm();
                if (gmAdEcpmInfo != null) {
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + gmAdEcpmInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + gmAdEcpmInfo.getAdNetworkRitId()
                            + "  ReqBiddingType:" + gmAdEcpmInfo.getReqBiddingType() + "  PreEcpm:" + gmAdEcpmInfo.getPreEcpm() + "  LevelTag:" + gmAdEcpmInfo.getLevelTag() + "  ErrorMsg:" + gmAdEcpmInfo.getErrorMsg());
                }

                List<GMAdEcpmInfo> gmCacheInfos = mttRewardAd.getCacheList();
                if (gmCacheInfos != null) {
                    for (GMAdEcpmInfo info : gmCacheInfos) {
                        Log.e(TAG, "***缓存池的全部信息*** AdNetworkPlatformId" + info.getAdNetworkPlatformId() + "  AdNetworkRitId:" + info.getAdNetworkRitId()
                                + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getPreEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }

                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(TAG, "adUnitId|appID : " + adUnitId + "| " + SdkMgr.appID);
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                // isPlayVideo is not reset here, so a pending play request carries over to the
                // next load that reaches the cache callback.
                UIUtils.sendToGame("VIDEO_ERROR", "101");

            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + rewardAd.isReady());
                loadSuccess = true;
                // Only shows when playVideo asked for it. A background reload after a close or a
                // show failure caches without showing, unless playVideo came while it loaded.
                if (isPlayVideo) {
                    // The listener is attached before showRewardAd so the show, close and reward
                    // callbacks of this display reach it.
                    rewardAd.setRewardAdListener(mTTRewardedAdListener); //设置rewardItem的监听器

                    rewardAd.showRewardAd(AppActivity.app);

                    Logger.e(TAG, "adNetworkPlatformId: " + rewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + rewardAd.getAdNetworkRitId() + "   preEcpm: " + rewardAd.getPreEcpm());
                }
                // Cleared whether or not the ad was shown, so any later cache callback only stores
                // its ad until playVideo runs again.
                isPlayVideo = false;
            }

        });
    }


}
