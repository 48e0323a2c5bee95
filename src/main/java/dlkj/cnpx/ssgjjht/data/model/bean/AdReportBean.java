/*
 * Extends EcpmBean with a click count and an exposure duration, both stored without checks. The
 * duration is a long, so it can hold larger values than the int click count.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import java.io.Serializable;

public class AdReportBean extends EcpmBean implements Serializable {
    private int clickNum;
    private long exposureDuration;

    public int getClickNum() {
        return clickNum;
    }

    public long getExposureDuration() {
        return exposureDuration;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setExposureDuration(long exposureDuration) {
        this.exposureDuration = exposureDuration;
    }

}
