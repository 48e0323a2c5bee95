package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** Answer of the notice config: the ongoing notifications to show (their bean comes with the notification area). */
public class NoticeConfigResp implements Serializable {
    private List<Object> ongoingNotifications;

}
