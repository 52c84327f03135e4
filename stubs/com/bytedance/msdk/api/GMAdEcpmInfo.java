/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached): price information of an ad network. The stand-in has none, so none is ever given out.
 */
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    String getAdNetworkPlatformId();

    String getAdNetworkRitId();

    String getReqBiddingType();

    String getPreEcpm();

    String getLevelTag();

    String getErrorMsg();
}
