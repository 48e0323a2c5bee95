/*
 * Carries one flag telling a receiver whether a refresh is needed; the constructor sets it and the
 * setter can change it later.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class RefreshHomeEvent {

    private boolean isNeedRefresh = false;

    public RefreshHomeEvent(boolean isNeedRefresh) {
        this.isNeedRefresh = isNeedRefresh;
    }

    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }
}
