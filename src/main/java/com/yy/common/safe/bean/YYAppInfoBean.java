/*
 * Describes one installed app as a Serializable value: package name, label, version, install and
 * update times, state, source directory, and an icon. The icon is transient and is not serialized
 * with the rest. getIcon loads it lazily from the PackageManager using packageName, which lets the
 * bean be loaded again and still show an icon.
 */
package com.yy.common.safe.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.Serializable;

public class YYAppInfoBean implements Serializable {

    /**
     * Transient because Drawable is not Serializable; after deserialization it is null until
     * getIcon reloads it.
     */
    private transient Drawable icon;
    private String packageName;
    private String appName;
    private String versionName;
    private long installTime;
    private long lastUpdateTime;
    private int state;
    private String sourceDir;

    private long versionCode;

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        // A successful lookup is cached, but a failed one leaves icon null, so each later call
        // tries the lookup again. An empty packageName skips the lookup.
        if(icon==null && !TextUtils.isEmpty(packageName)){
            try {
                // Utils.getApp() must return the application, or the call throws and the catch
                // leaves the icon null.
                icon = Utils.getApp().getPackageManager().getApplicationIcon(packageName);
            }catch (Exception e){
                // icon stays null when the package cannot be resolved
            }
        }
        return icon;
    }

    public long getInstallTime() {
        return installTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public int getState() {
        return state;
    }

    public String getVersionName() {
        return versionName;
    }
    public long getVersionCode() {
        return versionCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * The text shows only name, package and the two times; icon, version, state and sourceDir are
     * left out.
     */
    @Override
    public String toString() {
        return "UserAppInfoBean{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", installTime=" + installTime +
                ", lastUpdateTime=" + lastUpdateTime +
                '}';
    }
}
