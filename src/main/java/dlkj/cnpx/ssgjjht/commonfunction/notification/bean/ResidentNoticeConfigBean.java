package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** Resident notification config: the entries of the resident notification bar. */
public class ResidentNoticeConfigBean implements Serializable {
    private List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> residentNoticeConfigVOList;

    public List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> getResidentNoticeConfigVOList() { return residentNoticeConfigVOList; }
}
