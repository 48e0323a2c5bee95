/*
 * Adds a list of per-icon settings to the base ongoing-notification bean, kept exactly as given.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

import java.util.List;

public class MultiIconOngoingNotificationBean extends BaseMultiOngoingNotificationBean {

    public List<MultiIconBean> getIconInfos() {
        return iconInfos;
    }

    public void setIconInfos(List<MultiIconBean> iconInfos) {
        this.iconInfos = iconInfos;
    }

    /**
     * Null until set; the getter returns this same list.
     */
    private List<MultiIconBean> iconInfos;//图标信息
}
