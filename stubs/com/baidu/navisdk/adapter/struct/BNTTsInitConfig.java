// Stand-in for the Baidu navigation SDK's BNTTsInitConfig: speech settings, accepted and ignored.
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

public class BNTTsInitConfig {
    public static class Builder {
        public Builder context(Context context) { return this; }
        public Builder appId(String appId) { return this; }
        public Builder appKey(String appKey) { return this; }
        public Builder secretKey(String secretKey) { return this; }
        public Builder authSn(String authSn) { return this; }

        public BNTTsInitConfig build() { return new BNTTsInitConfig(); }
    }
}
