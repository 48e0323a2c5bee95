package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** Ordinary (non-resident) notification config. */
public class NoticeConfigBean implements Serializable {
    private List<OrdinaryNoticeConfigVOBean> ordinaryNoticeConfigVOList;

    public List<OrdinaryNoticeConfigVOBean> getOrdinaryNoticeConfigVOList() { return ordinaryNoticeConfigVOList; }

    public static class OrdinaryNoticeConfigVOBean implements Serializable {
        private int id;
        private int notificationBarPermissionRequest;
        private int residentNotificationBarDisplay;

        public int getId() { return id; }
        public int getNotificationBarPermissionRequest() { return notificationBarPermissionRequest; }
        public int getResidentNotificationBarDisplay() { return residentNotificationBarDisplay; }
    }
}
