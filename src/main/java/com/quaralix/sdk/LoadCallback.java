package com.quaralix.sdk;

// 一条广告素材准备完成的去向
public interface LoadCallback<Ad> {
}
