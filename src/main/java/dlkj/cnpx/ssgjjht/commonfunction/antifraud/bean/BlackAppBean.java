/*
 * A read-only holder of a package name and an app name. With no setters or constructor, both stay
 * null unless written from outside.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import java.io.Serializable;

/** One blacklisted app of the ad config: its package and name. */
public class BlackAppBean implements Serializable {
    private String packageName;
    private String appName;

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }
}
