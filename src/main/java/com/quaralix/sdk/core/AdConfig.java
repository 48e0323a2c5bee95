/*
 * Immutable set of initialization settings produced by a fluent Builder. Each setter stores one
 * value and returns the same builder, so calls can be chained. build() copies the four current
 * values into final fields, so later setter calls on the builder do not change an AdConfig that
 * was already built.
 */
package com.quaralix.sdk.core;

import androidx.annotation.Keep;

//初始化配置
@Keep
public class AdConfig {

    public final String appId;
    public final boolean debug;
    public final String wechatAppId;
    public final YoCustomController customController;

    /**
     * Copies the values without any validation, so a value that was never set stays null, or false
     * for debug.
     */
    public AdConfig(Builder builder) {
        this.appId = builder.appId;
        this.debug = builder.debug;
        this.wechatAppId = builder.wechatAppId;
        this.customController = builder.customController;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public YoCustomController getCustomController() {
        return customController;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public boolean isDebug() {
        return debug;
    }

    public final static class Builder {

        public String appId;
        public boolean debug;
        public String wechatAppId;
        public YoCustomController customController;


        public Builder() {

        }


        public AdConfig build() {
            return new AdConfig(this);
        }


        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setCustomController(YoCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Writes to wechatAppId, not appId, whatever the parameter is called.
         */
        public Builder setWechatAppId(String appId) {
            this.wechatAppId = appId;
            return this;
        }
    }


}
