package com.quaralix.sdk;

// 比价中的一组广告源（竞价组或瀑布流的一层）
public abstract class AdChain extends Bidder {
}
