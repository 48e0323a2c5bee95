/*
 * Holds one notification's settings as fields with getters: ids and int codes, two URLs, a title
 * with its keyword and replacement, two min/max int pairs, five switches, and an integer path with
 * a delay. Only titleKeywordReplace has a setter, so it is the one value that can be changed once
 * the bean is filled.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable without a serialVersionUID, so changing the set of fields makes copies serialized
 * earlier unreadable.
 */
public class NotificationBean implements Serializable {
    private int id;
    private int notificationId;
    private int noticeType;
    private int noticeTemplateType;
    private int from;
    private int cleanType;
    private String clickUrl;
    private String mainLandingUrl;
    private String title;
    private String titleKeyword;
    private String titleKeywordReplace;
    /**
     * Fields pair by number, titleMinValue1 with titleMaxValue1 and so on. Nothing here checks
     * that min is at most max, and unset fields read 0.
     */
    private int titleMinValue1;
    private int titleMaxValue1;
    private int titleMinValue2;
    private int titleMaxValue2;
    private boolean openNoticeVoice;
    private boolean noticeBoardDisplay;
    private boolean messageCenterDisplay;
    private boolean openSuspension;
    private boolean openSplash;
    /**
     * The elements are boxed Integers, so a null element throws NullPointerException when unboxed
     * to int; the list itself is null when unset.
     */
    private ArrayList<Integer> privateUserPath;
    private int privateUserPathDelayTime;

    public int getId() { return id; }
    public int getNotificationId() { return notificationId; }
    public int getNoticeType() { return noticeType; }
    public int getNoticeTemplateType() { return noticeTemplateType; }
    public int getFrom() { return from; }
    public int getCleanType() { return cleanType; }
    public String getClickUrl() { return clickUrl; }
    public String getMainLandingUrl() { return mainLandingUrl; }
    public String getTitle() { return title; }
    public String getTitleKeyword() { return titleKeyword; }
    public String getTitleKeywordReplace() { return titleKeywordReplace; }
    public void setTitleKeywordReplace(String titleKeywordReplace) { this.titleKeywordReplace = titleKeywordReplace; }
    public int getTitleMinValue1() { return titleMinValue1; }
    public int getTitleMaxValue1() { return titleMaxValue1; }
    public int getTitleMinValue2() { return titleMinValue2; }
    public int getTitleMaxValue2() { return titleMaxValue2; }
    public boolean isOpenNoticeVoice() { return openNoticeVoice; }
    public boolean isNoticeBoardDisplay() { return noticeBoardDisplay; }
    public boolean isMessageCenterDisplay() { return messageCenterDisplay; }
    public boolean isOpenSuspension() { return openSuspension; }
    public boolean isOpenSplash() { return openSplash; }
    public ArrayList<Integer> getPrivateUserPath() { return privateUserPath; }
    public int getPrivateUserPathDelayTime() { return privateUserPathDelayTime; }
}
