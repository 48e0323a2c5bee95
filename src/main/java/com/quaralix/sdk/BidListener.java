package com.quaralix.sdk;

// 聚合广告的交互与准备结果监听
public interface BidListener extends AdListenerHolder<AdItem>, TimeOverListener, RewardInteractionListener2 {
}
