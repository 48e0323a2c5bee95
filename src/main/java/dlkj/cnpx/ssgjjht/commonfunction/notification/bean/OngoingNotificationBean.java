/*
 * Holds one ongoing notification's settings as fields with getters, grouped by prefix. The shared
 * fields have no prefix, there are two entry groups (entry1 and entry2), and three state groups
 * (executed, unexecuted2 and unexecuted3) repeat the same title, subtitle, landing and path
 * fields. The getters return the fields themselves, so list fields are live and null where unset;
 * unset ints read 0 and unset booleans false. Only the two keyword-replacement fields have
 * setters. Many fields share names and types with NotificationBean's, but the two are unrelated
 * types with no conversion between them here.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the UID follows the shape of the class; adding,
 * removing or renaming any field makes copies serialized earlier fail with InvalidClassException.
 */
public class OngoingNotificationBean implements Serializable {
    private int cleanType;
    private int clickType;
    private String clickUrl;
    /**
     * displayUserStatus is declared as a List, while every path field is an ArrayList. Both hold
     * boxed Integers, so a null element throws NullPointerException when unboxed to int.
     */
    private List<Integer> displayUserStatus;
    /**
     * The entry1 and entry2 groups have the same eight fields each, plus entry1ShowTips and
     * entry2ShowTips among the booleans at the end, so the two groups read alike field for field.
     */
    private int entry1CircleTimeInterval;
    private int entry1DisplayTimes;
    private String entry1IconInfo;
    private String entry1LandingUrl;
    private String entry1PicInfo;
    private String entry1PicName;
    /**
     * Each path list has a delay int in the same group: entry1PrivateUserPath goes with
     * entry1PrivateUserPathDelayTime, and likewise for entry2, executed, unexecuted2, unexecuted3
     * and the shared privateUserPath.
     */
    private ArrayList<Integer> entry1PrivateUserPath;
    private int entry1PrivateUserPathDelayTime;
    private int entry2CircleTimeInterval;
    private int entry2DisplayTimes;
    private String entry2IconInfo;
    private String entry2LandingUrl;
    private String entry2PicInfo;
    private String entry2PicName;
    private ArrayList<Integer> entry2PrivateUserPath;
    private int entry2PrivateUserPathDelayTime;
    /**
     * The executed, unexecuted2 and unexecuted3 groups carry the same sixteen fields each: clean
     * and landing type, landing URL, picture, path and delay, and a title and a subtitle, each
     * with a colour, a keyword and one min/max pair.
     */
    private int executedCleanType;
    private int executedLandingType;
    private String executedLandingUrl;
    private String executedPicInfo;
    private ArrayList<Integer> executedPrivateUserPath;
    private int executedPrivateUserPathDelayTime;
    private String executedSubtitle;
    private String executedSubtitleColor;
    private String executedSubtitleKeyword;
    /**
     * These groups have only the min/max pair numbered 1, whereas the shared title and subtitle
     * have pairs 1 and 2. Nothing here checks that min is at most max.
     */
    private int executedSubtitleMaxValue1;
    private int executedSubtitleMinValue1;
    private String executedTitle;
    private String executedTitleColor;
    private String executedTitleKeyword;
    private int executedTitleMaxValue1;
    private int executedTitleMinValue1;
    private int from;
    private String icon;
    private int id;
    /**
     * Start and end times are kept as text; nothing here parses or compares them, so their format
     * is whatever was supplied.
     */
    private String noticeEndTime;
    private String noticeStartTime;
    private int noticeType;
    /**
     * id and notificationId are separate ints, and nothing here ties one to the other.
     */
    private int notificationId;
    private ArrayList<Integer> privateUserPath;
    private int privateUserPathDelayTime;
    /**
     * The only long field, so it holds values beyond the int range of every other numeric field
     * here, past 2,147,483,647.
     */
    private long resetTime;
    /**
     * singleButtonText is plain text with no keyword or colour companion, unlike title and
     * subtitle.
     */
    private String singleButtonText;
    private String subtitle;
    private String subtitleKeyword;
    private String subtitleKeywordColor;
    /**
     * subtitleKeywordReplace and titleKeywordReplace are the only fields with setters, so they
     * alone can be rewritten on a bean that is already filled.
     */
    private String subtitleKeywordReplace;
    private int subtitleMaxValue1;
    private int subtitleMaxValue2;
    private int subtitleMinValue1;
    private int subtitleMinValue2;
    private String title;
    /**
     * titleKeyWorldColor is spelled this way in field and getter alike, while its subtitle
     * counterpart is subtitleKeywordColor and the group colours are named TitleColor and
     * SubtitleColor. Code that reads these fields must use each name as it stands.
     */
    private String titleKeyWorldColor;
    private String titleKeyword;
    private String titleKeywordReplace;
    private int titleMaxValue1;
    private int titleMaxValue2;
    private int titleMinValue1;
    private int titleMinValue2;
    /**
     * unexecuted2 and unexecuted3 are distinct groups; there is no unexecuted1, and the single
     * unexecutedInterval below carries no group number.
     */
    private int unexecuted2CleanType;
    private int unexecuted2LandingType;
    private String unexecuted2LandingUrl;
    private String unexecuted2PicInfo;
    private ArrayList<Integer> unexecuted2PrivateUserPath;
    private int unexecuted2PrivateUserPathDelayTime;
    private String unexecuted2Subtitle;
    private String unexecuted2SubtitleColor;
    private String unexecuted2SubtitleKeyword;
    private int unexecuted2SubtitleMaxValue1;
    private int unexecuted2SubtitleMinValue1;
    private String unexecuted2Title;
    private String unexecuted2TitleColor;
    private String unexecuted2TitleKeyword;
    private int unexecuted2TitleMaxValue1;
    private int unexecuted2TitleMinValue1;
    private int unexecuted3CleanType;
    private int unexecuted3LandingType;
    private String unexecuted3LandingUrl;
    private String unexecuted3PicInfo;
    private ArrayList<Integer> unexecuted3PrivateUserPath;
    private int unexecuted3PrivateUserPathDelayTime;
    private String unexecuted3Subtitle;
    private String unexecuted3SubtitleColor;
    private String unexecuted3SubtitleKeyword;
    private int unexecuted3SubtitleMaxValue1;
    private int unexecuted3SubtitleMinValue1;
    private String unexecuted3Title;
    private String unexecuted3TitleColor;
    private String unexecuted3TitleKeyword;
    private int unexecuted3TitleMaxValue1;
    private int unexecuted3TitleMinValue1;
    private int unexecutedInterval;
    /**
     * Seven switches; unset ones read false, so a missing value and an explicit false look the
     * same.
     */
    private boolean blockDeveloper;
    private boolean blockDeveloperConnectComputer;
    private boolean closeEntry;
    private boolean entry1ShowTips;
    private boolean entry2ShowTips;
    private boolean openAppBlacklist;
    private boolean putCardEffective;

    /**
     * The getters only read the fields and create no defaults, so callers get null for any unset
     * String or list.
     */
    public int getCleanType() { return cleanType; }
    public int getClickType() { return clickType; }
    public String getClickUrl() { return clickUrl; }
    public List<Integer> getDisplayUserStatus() { return displayUserStatus; }
    public int getEntry1CircleTimeInterval() { return entry1CircleTimeInterval; }
    public int getEntry1DisplayTimes() { return entry1DisplayTimes; }
    public String getEntry1IconInfo() { return entry1IconInfo; }
    public String getEntry1LandingUrl() { return entry1LandingUrl; }
    public String getEntry1PicInfo() { return entry1PicInfo; }
    public String getEntry1PicName() { return entry1PicName; }
    public ArrayList<Integer> getEntry1PrivateUserPath() { return entry1PrivateUserPath; }
    public int getEntry1PrivateUserPathDelayTime() { return entry1PrivateUserPathDelayTime; }
    public int getEntry2CircleTimeInterval() { return entry2CircleTimeInterval; }
    public int getEntry2DisplayTimes() { return entry2DisplayTimes; }
    public String getEntry2IconInfo() { return entry2IconInfo; }
    public String getEntry2LandingUrl() { return entry2LandingUrl; }
    public String getEntry2PicInfo() { return entry2PicInfo; }
    public String getEntry2PicName() { return entry2PicName; }
    public ArrayList<Integer> getEntry2PrivateUserPath() { return entry2PrivateUserPath; }
    public int getEntry2PrivateUserPathDelayTime() { return entry2PrivateUserPathDelayTime; }
    public int getExecutedCleanType() { return executedCleanType; }
    public int getExecutedLandingType() { return executedLandingType; }
    public String getExecutedLandingUrl() { return executedLandingUrl; }
    public String getExecutedPicInfo() { return executedPicInfo; }
    public ArrayList<Integer> getExecutedPrivateUserPath() { return executedPrivateUserPath; }
    public int getExecutedPrivateUserPathDelayTime() { return executedPrivateUserPathDelayTime; }
    public String getExecutedSubtitle() { return executedSubtitle; }
    public String getExecutedSubtitleColor() { return executedSubtitleColor; }
    public String getExecutedSubtitleKeyword() { return executedSubtitleKeyword; }
    public int getExecutedSubtitleMaxValue1() { return executedSubtitleMaxValue1; }
    public int getExecutedSubtitleMinValue1() { return executedSubtitleMinValue1; }
    public String getExecutedTitle() { return executedTitle; }
    public String getExecutedTitleColor() { return executedTitleColor; }
    public String getExecutedTitleKeyword() { return executedTitleKeyword; }
    public int getExecutedTitleMaxValue1() { return executedTitleMaxValue1; }
    public int getExecutedTitleMinValue1() { return executedTitleMinValue1; }
    public int getFrom() { return from; }
    public String getIcon() { return icon; }
    public int getId() { return id; }
    public String getNoticeEndTime() { return noticeEndTime; }
    public String getNoticeStartTime() { return noticeStartTime; }
    public int getNoticeType() { return noticeType; }
    public int getNotificationId() { return notificationId; }
    public ArrayList<Integer> getPrivateUserPath() { return privateUserPath; }
    public int getPrivateUserPathDelayTime() { return privateUserPathDelayTime; }
    public long getResetTime() { return resetTime; }
    public String getSingleButtonText() { return singleButtonText; }
    public String getSubtitle() { return subtitle; }
    public String getSubtitleKeyword() { return subtitleKeyword; }
    public String getSubtitleKeywordColor() { return subtitleKeywordColor; }
    public String getSubtitleKeywordReplace() { return subtitleKeywordReplace; }
    /**
     * The setter accepts any text, including null, and writes it straight into the field without
     * any check.
     */
    public void setSubtitleKeywordReplace(String subtitleKeywordReplace) { this.subtitleKeywordReplace = subtitleKeywordReplace; }
    public int getSubtitleMaxValue1() { return subtitleMaxValue1; }
    public int getSubtitleMaxValue2() { return subtitleMaxValue2; }
    public int getSubtitleMinValue1() { return subtitleMinValue1; }
    public int getSubtitleMinValue2() { return subtitleMinValue2; }
    public String getTitle() { return title; }
    public String getTitleKeyWorldColor() { return titleKeyWorldColor; }
    public String getTitleKeyword() { return titleKeyword; }
    public String getTitleKeywordReplace() { return titleKeywordReplace; }
    public void setTitleKeywordReplace(String titleKeywordReplace) { this.titleKeywordReplace = titleKeywordReplace; }
    public int getTitleMaxValue1() { return titleMaxValue1; }
    public int getTitleMaxValue2() { return titleMaxValue2; }
    public int getTitleMinValue1() { return titleMinValue1; }
    public int getTitleMinValue2() { return titleMinValue2; }
    public int getUnexecuted2CleanType() { return unexecuted2CleanType; }
    public int getUnexecuted2LandingType() { return unexecuted2LandingType; }
    public String getUnexecuted2LandingUrl() { return unexecuted2LandingUrl; }
    public String getUnexecuted2PicInfo() { return unexecuted2PicInfo; }
    public ArrayList<Integer> getUnexecuted2PrivateUserPath() { return unexecuted2PrivateUserPath; }
    public int getUnexecuted2PrivateUserPathDelayTime() { return unexecuted2PrivateUserPathDelayTime; }
    public String getUnexecuted2Subtitle() { return unexecuted2Subtitle; }
    public String getUnexecuted2SubtitleColor() { return unexecuted2SubtitleColor; }
    public String getUnexecuted2SubtitleKeyword() { return unexecuted2SubtitleKeyword; }
    public int getUnexecuted2SubtitleMaxValue1() { return unexecuted2SubtitleMaxValue1; }
    public int getUnexecuted2SubtitleMinValue1() { return unexecuted2SubtitleMinValue1; }
    public String getUnexecuted2Title() { return unexecuted2Title; }
    public String getUnexecuted2TitleColor() { return unexecuted2TitleColor; }
    public String getUnexecuted2TitleKeyword() { return unexecuted2TitleKeyword; }
    public int getUnexecuted2TitleMaxValue1() { return unexecuted2TitleMaxValue1; }
    public int getUnexecuted2TitleMinValue1() { return unexecuted2TitleMinValue1; }
    public int getUnexecuted3CleanType() { return unexecuted3CleanType; }
    public int getUnexecuted3LandingType() { return unexecuted3LandingType; }
    public String getUnexecuted3LandingUrl() { return unexecuted3LandingUrl; }
    public String getUnexecuted3PicInfo() { return unexecuted3PicInfo; }
    public ArrayList<Integer> getUnexecuted3PrivateUserPath() { return unexecuted3PrivateUserPath; }
    public int getUnexecuted3PrivateUserPathDelayTime() { return unexecuted3PrivateUserPathDelayTime; }
    public String getUnexecuted3Subtitle() { return unexecuted3Subtitle; }
    public String getUnexecuted3SubtitleColor() { return unexecuted3SubtitleColor; }
    public String getUnexecuted3SubtitleKeyword() { return unexecuted3SubtitleKeyword; }
    public int getUnexecuted3SubtitleMaxValue1() { return unexecuted3SubtitleMaxValue1; }
    public int getUnexecuted3SubtitleMinValue1() { return unexecuted3SubtitleMinValue1; }
    public String getUnexecuted3Title() { return unexecuted3Title; }
    public String getUnexecuted3TitleColor() { return unexecuted3TitleColor; }
    public String getUnexecuted3TitleKeyword() { return unexecuted3TitleKeyword; }
    public int getUnexecuted3TitleMaxValue1() { return unexecuted3TitleMaxValue1; }
    public int getUnexecuted3TitleMinValue1() { return unexecuted3TitleMinValue1; }
    public int getUnexecutedInterval() { return unexecutedInterval; }
    public boolean isBlockDeveloper() { return blockDeveloper; }
    public boolean isBlockDeveloperConnectComputer() { return blockDeveloperConnectComputer; }
    public boolean isCloseEntry() { return closeEntry; }
    public boolean isEntry1ShowTips() { return entry1ShowTips; }
    public boolean isEntry2ShowTips() { return entry2ShowTips; }
    public boolean isOpenAppBlacklist() { return openAppBlacklist; }
    public boolean isPutCardEffective() { return putCardEffective; }
}
