/*
 * Describes an available update: download location, version data, update text and int codes for
 * force, pop frequency and scene. All are plain fields except isForce(), which turns the isForce
 * int into a boolean.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class UpdateBean {

    private String downloadUrl;
    private String hotUpdateVersion;
    /**
     * Raw int code read by isForce(); it is 0 when the source omits it.
     */
    private int isForce;
    private String packageName;
    private int popFrequency;
    private String updateLog;
    private int upgradeScene;
    /**
     * A long, so a version code past the int range still fits.
     */
    private long versionCode;
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHotUpdateVersion() {
        return hotUpdateVersion;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPopFrequency() {
        return popFrequency;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public int getUpgradeScene() {
        return upgradeScene;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Returns true only when the isForce field is exactly 0. For example, 0 gives true, while 1 or
     * 2 gives false. An unset field also gives true, since it defaults to 0.
     */
    public boolean isForce(){
        if (getIsForce() ==0){
            return true;
        }
        return false;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHotUpdateVersion(String hotUpdateVersion) {
        this.hotUpdateVersion = hotUpdateVersion;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPopFrequency(int popFrequency) {
        this.popFrequency = popFrequency;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUpgradeScene(int upgradeScene) {
        this.upgradeScene = upgradeScene;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
