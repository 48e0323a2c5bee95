/*
 * Records a tips key's click count and last click time; the full constructor sets all three, and
 * the empty one leaves key null and both numbers zero.
 */
package dlkj.cnpx.ssgjjht.commonfunction.notification.bean;

/**
 * Local click record of one tips key (TipsManager): how often it was clicked and when last.
 * Public fields with a no-argument constructor so fastjson can read it back.
 */
public class TipsLocalBean {
    public String key;
    public int clickedTimes;
    public long lastClickTime;

    public TipsLocalBean() {
    }

    public TipsLocalBean(String key, int clickedTimes, long lastClickTime) {
        this.key = key;
        this.clickedTimes = clickedTimes;
        this.lastClickTime = lastClickTime;
    }
}
