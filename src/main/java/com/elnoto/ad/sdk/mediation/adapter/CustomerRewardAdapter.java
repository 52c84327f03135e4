/*
 * Loads one rewarded video from the underlying ad network for the slot id in the service config,
 * then relays each load, playback and reward event to the mediation layer through the parent
 * class's call methods. The callbacks arrive asynchronously. Only a successful load stores the ad
 * and sets the ready flag, so load must succeed before isReady reports true or showAd can play
 * anything.
 */
package com.elnoto.ad.sdk.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class CustomerRewardAdapter extends GMCustomRewardAdapter {
    private static final String TAG = CustomerRewardAdapter.class.getSimpleName();
    /**
     * Set true when an ad loads and false when loading fails; isReady returns it unchanged.
     */
    private boolean isLoadSuccess;
    /**
     * Null until the first successful load; showAd does nothing while it is null.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    @Override
    public void load(Context context, final GMAdSlotRewardVideo gmAdSlotRewardVideo,
                     final GMCustomServiceConfig gmCustomServiceConfig) {
        Log.i(TAG, " Thread = " + Thread.currentThread().getName() + "   \u52a0\u8f7d\u5230\u81ea\u5b9a\u4e49\u7684banner\u4e86"
                + " serviceConfig = " + gmCustomServiceConfig);
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The network slot id from the mediation config becomes the code id, and the request asks
        // for a single ad.
        AdSlot build = new AdSlot.Builder().setCodeId(gmCustomServiceConfig.getADNNetworkSlotId())
                                    .setSupportDeepLink(true)
                                    .setAdCount(1)
                                    .build();

        // Returns before any result; exactly one of onError or onRewardVideoAdLoad later reports
        // the outcome to the mediation layer.
        createAdNative.loadRewardVideoAd(build, new TTAdNative.RewardVideoAdListener() {
            public void onError(int code, String message) {
                Log.i(TAG, "onError");
                // Clears readiness and hands the network's code and message to the mediation layer
                // unchanged.
                isLoadSuccess = false;
                callLoadFail(new GMCustomAdError(code, message));
            }

            // This no-argument overload only logs; the cache event reaches the mediation layer
            // only through the overload that receives the ad.
            public void onRewardVideoCached() {
                Log.i(TAG, "onRewardVideoCached");
            }


            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "onRewardVideoCached");
                callAdVideoCache();
            }

            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "onRewardVideoAdLoad");
                // The ad is stored, marked ready and given its interaction listener before
                // callLoadSuccess, so a show triggered by that success finds a playable ad with
                // its events already wired.
                mTTRewardVideoAd = ttRewardVideoAd;
                isLoadSuccess = true;

                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                    public void onAdShow() {
                        Log.i(TAG, "onAdShow");
                        callRewardedAdShow();
                    }

                    public void onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick");
                        callRewardClick();
                    }

                    public void onAdClose() {
                        Log.i(TAG, "onAdClose");
                        callRewardedAdClosed();
                    }


                    public void onVideoComplete() {
                        Log.i(TAG, "onVideoComplete");
                        callRewardVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(TAG, "onVideoError");
                        callRewardVideoError();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                                               String errorMsg) {
                        Log.i(TAG, "onRewardVerify");
                        // The network's verification result is wrapped so the mediation layer
                        // receives it as a RewardItem. The int amount widens to a float (for
                        // example, 10 becomes 10.0), custom data is null, and the error code and
                        // message are not forwarded.
                        callRewardVerify(new RewardItem() {
                            @Override
                            public boolean rewardVerify() {
                                return rewardVerify;
                            }

                            @Override
                            public float getAmount() {
                                return rewardAmount;
                            }

                            @Override
                            public String getRewardName() {
                                return rewardName;
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return null;
                            }
                        });
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }


                    public void onSkippedVideo() {
                        Log.i(TAG, "onSkippedVideo");
                        callRewardSkippedVideo();
                    }
                });
                callLoadSuccess();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "\u81ea\u5b9a\u4e49\u7684showAd");
        // Skips playback when no ad has loaded yet, so showing early does nothing and raises no
        // error.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.showRewardVideoAd(activity);
        }
    }


    @Override
    public boolean isReady() {
        return isLoadSuccess;
    }

}
