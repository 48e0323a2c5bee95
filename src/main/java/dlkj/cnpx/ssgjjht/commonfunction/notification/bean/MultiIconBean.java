/*
 * Serializable settings for one icon in a multi-icon notification: display window, display count
 * and interval, title text and colours, landing target, icon images before and after running, and
 * a private path list with its delay. Gson's @SerializedName maps several JSON names onto
 * differently named fields, so JSON keys and Java names differ, while fields without it use their
 * own names. Accessors only store and return values.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiIconBean implements Serializable {
    /**
     * JSON "circleTimeInterval" fills tipsInterval; changing the annotation string, not the field
     * name, changes which key Gson reads.
     */
    @SerializedName("circleTimeInterval")
    private int tipsInterval;
    /**
     * The JSON "displayTimes" count lands here as tipsClickTimes.
     */
    @SerializedName("displayTimes")
    private int tipsClickTimes;
    /**
     * A long, unlike the int times in BaseMultiOngoingNotificationBean.
     */
    @SerializedName("iconEndTime")
    private long tipsEndTime;
    private boolean circleStatus;
    private String title;
    /**
     * When parsed with Gson this field takes the key "isHighlight", while its accessors are
     * isHighlight() and setHighlight().
     */
    private boolean isHighlight;
    private int cleanType;//清理类型
    @SerializedName("landingType")
    private int clickType;//点击按钮跳转类型

    @SerializedName("landingUrl")
    private String clickUrl;//点击按钮跳转链接
    @SerializedName("iconInfo")
    private String flagBg;//图标信息
    /**
     * With tipsEndTime this bounds the icon's display window; nothing here checks that start comes
     * before end.
     */
    @SerializedName("iconStartTime")
    private long tipsStartTime;

    public boolean isShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    private boolean showTips;

    private String selectedTitleColor;//标题选中状态字体颜色
    private String unselectedTitleColor;//标题未选择状态字体颜色

    private String executedPicInfo;//执行后的图标信息
    private String unexecutedPicInfo;//未执行前的图标信息
    /**
     * These two are public and also have accessors, so code may set them either way; the list may
     * be null, and its getter returns the stored list itself.
     */
    public int privateUserPathDelayTime;//私域流量路径延时时间
    public ArrayList<Integer> privateUserPath;//私域流量路径
    public boolean isHighlight() {
        return isHighlight;
    }

    public long getTipsStartTime() {
        return tipsStartTime;
    }

    public void setTipsStartTime(long tipsStartTime) {
        this.tipsStartTime = tipsStartTime;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public int getTipsInterval() {
        return tipsInterval;
    }

    public void setTipsInterval(int tipsInterval) {
        this.tipsInterval = tipsInterval;
    }

    public int getTipsClickTimes() {
        return tipsClickTimes;
    }

    public void setTipsClickTimes(int tipsClickTimes) {
        this.tipsClickTimes = tipsClickTimes;
    }

    public long getTipsEndTime() {
        return tipsEndTime;
    }

    public void setTipsEndTime(long tipsEndTime) {
        this.tipsEndTime = tipsEndTime;
    }

    public boolean isCircleStatus() {
        return circleStatus;
    }

    public void setCircleStatus(boolean circleStatus) {
        this.circleStatus = circleStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getFlagBg() {
        return flagBg;
    }

    public void setFlagBg(String flagBg) {
        this.flagBg = flagBg;
    }


    public String getSelectedTitleColor() {
        return selectedTitleColor;
    }

    public void setSelectedTitleColor(String selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    public String getUnselectedTitleColor() {
        return unselectedTitleColor;
    }

    public void setUnselectedTitleColor(String unselectedTitleColor) {
        this.unselectedTitleColor = unselectedTitleColor;
    }

    public String getExecutedPicInfo() {
        return executedPicInfo;
    }

    public void setExecutedPicInfo(String executedPicInfo) {
        this.executedPicInfo = executedPicInfo;
    }

    public String getUnexecutedPicInfo() {
        return unexecutedPicInfo;
    }

    public void setUnexecutedPicInfo(String unexecutedPicInfo) {
        this.unexecutedPicInfo = unexecutedPicInfo;
    }
    public int getPrivateUserPathDelayTime() {
        return privateUserPathDelayTime;
    }

    public void setPrivateUserPathDelayTime(int privateUserPathDelayTime) {
        this.privateUserPathDelayTime = privateUserPathDelayTime;
    }

    public ArrayList<Integer> getPrivateUserPath() {
        return privateUserPath;
    }

    public void setPrivateUserPath(ArrayList<Integer> privateUserPath) {
        this.privateUserPath = privateUserPath;
    }



}
