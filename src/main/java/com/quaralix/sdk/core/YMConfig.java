/*
 * Holds the start-up settings. Builder collects every value, and build hands the builder to the
 * constructor, which writes the shared settings into YoBaseConfig's protected fields and keeps
 * useMediation itself. Any value not set stays null or false.
 */
package com.quaralix.sdk.core;

import androidx.annotation.Keep;

// 聚合初始化配置
@Keep
public class YMConfig extends YoBaseConfig {

    private final boolean useMediation;

    /**
     * Assigns the inherited fields directly because YoBaseConfig has no setters or constructor
     * arguments; a field added there needs a line here and a Builder setter.
     */
    public YMConfig(Builder builder) {
        this.appId = builder.appId;
        this.debug = builder.debug;
        this.wechatAppId = builder.wechatAppId;
        this.customController = builder.customController;
        this.useMediation = builder.useMediation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public static final class Builder {
        private String appId;
        private boolean debug;
        private String wechatAppId;
        private YoCustomController customController;
        private boolean useMediation;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setCustomController(YoCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setUseMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public YMConfig build() {
            return new YMConfig(this);
        }
    }
}
