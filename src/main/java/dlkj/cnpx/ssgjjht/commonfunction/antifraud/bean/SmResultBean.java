/*
 * Holds a risk verdict parsed from a decoded reply: event and device ids, the risk level as a
 * string, a system time and a flag for cached results. The class declares five string verdict
 * constants and six int codes. INT_UNKNOWN is the only code without a string partner.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

public class SmResultBean implements Serializable {

    /**
     * Static final, so each is decoded once when the class loads and is shared by every caller.
     */
    public static final String PASS = StringDecoder.decode("", "");
    public static final String REVIEW = StringDecoder.decode("", "");
    public static final String REJECT = StringDecoder.decode("", "");
    public static final String VERIFY = StringDecoder.decode("", "");
    public static final String NONE = StringDecoder.decode("", "");

    public static final int INT_UNKNOWN = 0;
    public static final int INT_PASS = 1;
    public static final int INT_REVIEW = 2;
    public static final int INT_REJECT = 3;
    public static final int INT_VERIFY = 4;
    public static final int INT_NONE = 5;
    /**
     * 风险策略结果是否为缓存数据,true为是
     */
    private boolean cacheData;
    private String eventId;
    /**
     * Kept as a string, so compare it with the string constants above, not with the INT_ codes.
     */
    private String riskLevel;
    private String deviceId;
    private long systemTime;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

}
