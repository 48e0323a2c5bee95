/*
 * Carries the decoded payload of a call-result reply, an int level and a long system time. Both
 * are zero until set, because primitives cannot be null.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import java.io.Serializable;

public class CallResultBean implements Serializable {
    private int level;
    private long systemTime;

    public int getLevel() {
        return level;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
