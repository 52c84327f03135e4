/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached): options for one ad network; the stand-in reaches none, so it keeps none.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
