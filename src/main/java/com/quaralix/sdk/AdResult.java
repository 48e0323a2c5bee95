package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.AdInfo;

// 自有广告的 AdInfo：广告位与会话标识
public final class AdResult extends AdInfo {
}
