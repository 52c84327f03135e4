/*
 * Each test starts GroMore and loads unit-1 or an empty unit. It then calls sent() to run pending
 * work and drain scripts already sent, and checks the VIDEO_ scripts that showVideo produces.
 */
package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almedex.dy.jlyq.SdkMgr;

import java.util.List;

import org.cocos2dx.javascript.elnoto.GMAdMgr;
import org.junit.Test;

/** The script's rewarded video calls on SdkMgr, with GroMore started first. */
public class RewardedVideoTest extends GameTest {

    @Test
    public void showVideoPlaysOneAdToItsRewardAndLoadsTheNext() {
        SdkMgr.initGMSdk("app", "chan");
        SdkMgr.initVideoAd("unit-1");
        sent();
        SdkMgr.showVideo();
        assertEquals(List.of(emit("VIDEO_SHOW", "1"), emit("VIDEO_CLOSE", "true")), sent());
        // After the close, the next ad is already loaded and ready.
        assertTrue(GMAdMgr.mttRewardAd.isReady());
    }

    @Test
    public void showVideoWhileTheReloadAfterACloseIsLoadingStillPlaysAnAd() {
        SdkMgr.initGMSdk("app", "chan");
        SdkMgr.initVideoAd("unit-1");
        sent();
        SdkMgr.showVideo();
        // Runs main-looper tasks one at a time only until the close arrives, so the reload after
        // it is still pending when showVideo is called again.
        while (!logs("Cocos2dxJS").contains(emit("VIDEO_CLOSE", "true"))) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Even with that reload still pending, this second show must play a full ad.
        SdkMgr.showVideo();
        assertEquals(List.of(emit("VIDEO_SHOW", "1"), emit("VIDEO_CLOSE", "true"),
                emit("VIDEO_SHOW", "1"), emit("VIDEO_CLOSE", "true")), sent());
    }

    @Test
    public void anEmptyAdUnitReportsALoadError() {
        SdkMgr.initGMSdk("app", "chan");
        SdkMgr.initVideoAd("");
        sent();
        SdkMgr.showVideo();
        // An empty unit id gives only VIDEO_ERROR with code 101, and no show.
        assertEquals(List.of(emit("VIDEO_ERROR", "101")), sent());
    }
}
