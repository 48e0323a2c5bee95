/*
 * Holds one list of OngoingNotificationBean entries; the getter returns the field itself, so it
 * can be null, and edits go into this object.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** Notice config (getNoticeConfig): the ongoing notifications, first displayable one is shown. */
public class NoticeConfigResp implements Serializable {
    private List<OngoingNotificationBean> ongoingNotifications;

    public List<OngoingNotificationBean> getOngoingNotifications() { return ongoingNotifications; }
}
