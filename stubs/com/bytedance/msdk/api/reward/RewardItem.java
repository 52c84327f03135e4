/*
 * Ad stand-in for the GroMore mediation SDK (not served; no ad network is reached): the reward a watched ad earns, as its slot names it.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public final boolean rewardVerify;
    public final int amount;
    public final String rewardName;

    public RewardItem(boolean rewardVerify, int amount, String rewardName) {
        this.rewardVerify = rewardVerify;
        this.amount = amount;
        this.rewardName = rewardName;
    }
}
