/*
 * Carries one notification step's display data as public, Serializable fields: an icon, a title
 * and a subtitle each with a keyword and that keyword's color, a click target given by clickUrl
 * and clickType, a cleanType, and privateUserPath with privateUserPathDelayTime. Callers may read
 * the fields directly or through the getters, which return them unchanged. clickType and cleanType
 * have no getter.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The texts, icon and landing of the ongoing notification for the step it is at
 * (first show, second and third reminder, or executed).
 */
public class StepOngoingNotification implements Serializable {
    public String icon;
    public String clickUrl;
    public int clickType;
    public int cleanType;
    public String title;
    public String titleKeyword;
    public String titleKeyWorldColor;
    public String subtitle;
    public String subtitleKeyword;
    public String subtitleKeywordColor;
    public ArrayList<Integer> privateUserPath;
    public int privateUserPathDelayTime;

    public String getIcon() { return icon; }
    public String getClickUrl() { return clickUrl; }
    public String getTitle() { return title; }
    public String getTitleKeyword() { return titleKeyword; }
    public String getTitleKeyWorldColor() { return titleKeyWorldColor; }
    public String getSubtitle() { return subtitle; }
    public String getSubtitleKeyword() { return subtitleKeyword; }
    public String getSubtitleKeywordColor() { return subtitleKeywordColor; }
    public ArrayList<Integer> getPrivateUserPath() { return privateUserPath; }
    public int getPrivateUserPathDelayTime() { return privateUserPathDelayTime; }
}
