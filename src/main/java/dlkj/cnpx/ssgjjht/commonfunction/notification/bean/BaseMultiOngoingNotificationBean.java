/*
 * Plain Serializable data holder for an ongoing notification's settings: clean type, landing type
 * and URL, notice interval, picture text, priority, a start/end time pair, a highlight value, a
 * resident-display flag, and switches for app, IMEI and phone lists and developer blocking. It has
 * no logic: each field has a getter and setter that store and return values unchanged, and
 * MultiIconOngoingNotificationBean extends it with a list of icons. Unset ints read as 0, booleans
 * as false and references as null.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

public class BaseMultiOngoingNotificationBean implements Serializable {
    private int cleanType;//清理类型
    private int id;
    private int landingType;//点击跳转方式
    private String landingUrl;//跳转链接

    public int getNoticeInterval() {
        return noticeInterval;
    }

    public void setNoticeInterval(int noticeInterval) {
        this.noticeInterval = noticeInterval;
    }

    /**
     * Declared after its accessors, which Java allows; nothing here checks its unit or range.
     */
    private int noticeInterval;
    private String picInfo;//图片文案文字信息
    /**
     * The list getters return the stored list itself, so callers that change it change this bean;
     * either list may be null when never set.
     */
    private List<Integer> appBlacklistLevel;
    private List<Integer> appWhitelistLevel;
    private boolean blockDeveloper;
    private boolean blockDeveloperConnectComputer;

    private int priorLevel;

    public void setRandomHighlight(int randomHighlight) {
        this.randomHighlight = randomHighlight;
    }

    /**
     * An int rather than a flag; any value is accepted as given.
     */
    private int randomHighlight;

    private boolean residentDisplay;//是否常驻展示
    /**
     * Stored as int, unlike the long icon times in MultiIconBean; nothing checks that startTime is
     * not after endTime.
     */
    private int endTime;
    private int startTime;
    private boolean openAppBlacklist;
    private boolean openAppWhitelist;
    private boolean openImeiBlacklist;
    /**
     * These four switches default to false, so a bean built without them has every list check
     * turned off.
     */
    private boolean openPhoneBlacklist;

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setBlockDeveloper(boolean blockDeveloper) {
        this.blockDeveloper = blockDeveloper;
    }

    public void setOpenAppBlacklist(boolean openAppBlacklist) {
        this.openAppBlacklist = openAppBlacklist;
    }

    public void setOpenImeiBlacklist(boolean openImeiBlacklist) {
        this.openImeiBlacklist = openImeiBlacklist;
    }

    public void setOpenPhoneBlacklist(boolean openPhoneBlacklist) {
        this.openPhoneBlacklist = openPhoneBlacklist;
    }

    public void setOpenAppWhitelist(boolean openAppWhitelist) {
        this.openAppWhitelist = openAppWhitelist;
    }

    public int getStartTime() {
        return startTime;
    }

    public boolean isOpenAppBlacklist() {
        return openAppBlacklist;
    }

    public boolean isOpenImeiBlacklist() {
        return openImeiBlacklist;
    }

    public boolean isOpenPhoneBlacklist() {
        return openPhoneBlacklist;
    }

    public boolean isOpenAppWhitelist() {
        return openAppWhitelist;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public boolean isResidentDisplay() {
        return residentDisplay;
    }

    public void setResidentDisplay(boolean residentDisplay) {
        this.residentDisplay = residentDisplay;
    }

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLandingType() {
        return landingType;
    }

    public void setLandingType(int landingType) {
        this.landingType = landingType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }


    public String getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(String picInfo) {
        this.picInfo = picInfo;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    public List<Integer> getAppWhitelistLevel() {
        return appWhitelistLevel;
    }

    public void setAppWhitelistLevel(List<Integer> appWhitelistLevel) {
        this.appWhitelistLevel = appWhitelistLevel;
    }

    public List<Integer> getAppBlacklistLevel() {
        return appBlacklistLevel;
    }

    public void setAppBlacklistLevel(List<Integer> appBlacklistLevel) {
        this.appBlacklistLevel = appBlacklistLevel;
    }

    public boolean isBlockDeveloperConnectComputer() {
        return blockDeveloperConnectComputer;
    }

    public void setBlockDeveloperConnectComputer(boolean blockDeveloperConnectComputer) {
        this.blockDeveloperConnectComputer = blockDeveloperConnectComputer;
    }

    public boolean isBlockDeveloper() {
        return blockDeveloper;
    }

    public int getRandomHighlight() {
        return randomHighlight;
    }
}
