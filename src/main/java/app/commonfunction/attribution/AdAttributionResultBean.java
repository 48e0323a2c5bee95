/*
 * Plain serializable data holder for one attribution result: ad identifiers (cid, aid, groupId,
 * deliveryId, advertiserId), two flags and a timestamp, all read and written through getters and
 * setters.
 */
package app.commonfunction.attribution;

import java.io.Serializable;

public class AdAttributionResultBean implements Serializable {

    /**
     * 是否匹配成功上报
     */
    private boolean matchReport;
    private String cid;
    private String aid;
    private String groupId;
    private String deliveryId;
    private String advertiserId;
    /**
     * Gson maps JSON keys by field name, so this is read from "isSuccess", while the Java
     * accessors are isSuccess and setSuccess.
     */
    private boolean isSuccess;
    /**
     * Filled as given in the reply; no unit or time base is applied to it here.
     */
    private long systemTime;

    public String getAdvertiserId() {
        return advertiserId;
    }

    public String getAid() {
        return aid;
    }

    public String getCid() {
        return cid;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public boolean isMatchReport() {
        return matchReport;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMatchReport(boolean matchReport) {
        this.matchReport = matchReport;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }



}
