/*
 * Callbacks that report a rewarded ad being loaded, opened, closed, failing, completing and
 * granting a reward.
 */
package com.torverel.fit.ui;

public interface AdListener {
    void onReward(Owner rewardedVideoAd, String type, String amount);

    void onAdOpened();

    void onAdClosed();

    void onAdFailed();

    void onAdLoaded();

    void onRewardedVideoCompleted();
}
