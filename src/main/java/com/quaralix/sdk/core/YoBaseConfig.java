/*
 * Read-only holder for shared settings; subclasses fill the protected fields in their
 * constructors, and until then every getter returns null or false.
 */
package com.quaralix.sdk.core;

// 初始化配置的公共部分
public class YoBaseConfig {

    protected String appId;
    protected boolean debug;
    protected String wechatAppId;
    protected YoCustomController customController;

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public YoCustomController getCustomController() {
        return customController;
    }
}
