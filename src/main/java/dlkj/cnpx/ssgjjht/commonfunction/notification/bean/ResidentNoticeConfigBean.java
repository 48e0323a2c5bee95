/*
 * Holds one list of NoticeConfigBean.OrdinaryNoticeConfigVOBean entries, read through its only
 * getter, which gives null when the field was never filled.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** Resident notice config (getResidentNoticeConfig). */
public class ResidentNoticeConfigBean implements Serializable {
    private List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> residentNoticeConfigVOList;

    public List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> getResidentNoticeConfigVOList() { return residentNoticeConfigVOList; }
}
