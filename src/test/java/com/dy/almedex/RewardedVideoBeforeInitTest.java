package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almedex.dy.jlyq.SdkMgr;

import java.util.List;

import org.junit.Test;

/** Its own class, so that GroMore has not been started in this JVM. */
public class RewardedVideoBeforeInitTest extends GameTest {

    @Test
    public void showVideoBeforeInitWaitsForTheConfigThenPlays() {
        SdkMgr.initVideoAd("unit-1");
        SdkMgr.showVideo();
        assertTrue(sent().isEmpty());

        SdkMgr.initGMSdk("app", "chan");
        assertEquals(List.of(emit("VIDEO_SHOW", "1"), emit("VIDEO_CLOSE", "true")), sent());
    }
}
