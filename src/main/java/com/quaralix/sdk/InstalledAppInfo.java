/*
 * Plain record of one installed package: its name, label, and install and update timestamps.
 */
package com.quaralix.sdk;

// 一个已安装应用
public final class InstalledAppInfo {
    public String packageName;
    public String appName;
    public long firstInstallTime;
    public long lastUpdateTime;
}
