/*
 * Wraps a single nested config made of an id and two int switches, read-only through getters. Each
 * nested class is Serializable, so the pair serializes together.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;

/** Ordinary notice config (getOrdinaryNoticeConfig); its VO also makes up the resident notice list. */
public class NoticeConfigBean implements Serializable {
    /**
     * Null until filled from outside, since nothing here creates it; callers check it before
     * reading its fields.
     */
    private OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO;

    public OrdinaryNoticeConfigVOBean getOrdinaryNoticeConfigVO() { return ordinaryNoticeConfigVO; }

    public static class OrdinaryNoticeConfigVOBean implements Serializable {
        private int id;
        private int residentNotificationBarDisplay;
        private int notificationBarPermissionRequest;

        public int getId() { return id; }
        public int getResidentNotificationBarDisplay() { return residentNotificationBarDisplay; }
        public int getNotificationBarPermissionRequest() { return notificationBarPermissionRequest; }
    }
}
