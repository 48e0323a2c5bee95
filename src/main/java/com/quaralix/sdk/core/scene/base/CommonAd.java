/*
 * Adds bidding: a price and whether it is real, then win or loss notices with the winner's info.
 */
package com.quaralix.sdk.core.scene.base;

// 带价格与竞价结果通知的广告
public interface CommonAd<L extends BaseInteractionListener> extends BaseAd {
    int getPrice();

    boolean isRealPrice();

    void bidWin(String winInfo, int price);

    void bidLoss(int lossReason, String winInfo, int winPrice);
}
