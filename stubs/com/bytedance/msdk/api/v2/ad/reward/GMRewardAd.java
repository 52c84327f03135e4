/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached). A rewarded ad: loadAd fails for an empty ad unit id and otherwise loads and caches;
 * showRewardAd plays a loaded ad through to its close (show, complete, reward with the slot's
 * name and amount, closed), and fails on one not loaded or already shown. Every callback arrives
 * later, posted to the main looper, never inside the call. It has no price or cache information:
 * those lists and values come back null.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;

public class GMRewardAd {
    private static final int ERROR_EMPTY_AD_UNIT = 40006;
    private static final int ERROR_NOT_READY = 40040;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMAdSlotRewardVideo slot = null;
    private GMRewardedAdListener listener = null;
    private boolean loaded = false;
    private boolean shown = false;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        if (adUnitId == null || adUnitId.isEmpty()) {
            mainHandler.post(() -> callback.onRewardVideoLoadFail(new AdError(ERROR_EMPTY_AD_UNIT, "empty ad unit id")));
            return;
        }
        mainHandler.post(() -> {
            loaded = true;
            callback.onRewardVideoAdLoad();
        });
        mainHandler.post(callback::onRewardVideoCached);
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener showListener = listener;
        if (!isReady()) {
            mainHandler.post(() -> showListener.onRewardedAdShowFail(new AdError(ERROR_NOT_READY, "ad not ready")));
            return;
        }
        shown = true;
        RewardItem reward = new RewardItem(true, slot.rewardAmount, slot.rewardName);
        mainHandler.post(showListener::onRewardedAdShow);
        mainHandler.post(showListener::onVideoComplete);
        mainHandler.post(() -> showListener.onRewardVerify(reward));
        mainHandler.post(showListener::onRewardedAdClosed);
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return null;
    }

    public List<String> getAdLoadInfoList() {
        return null;
    }

    public String getAdNetworkPlatformId() {
        return null;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }
}
