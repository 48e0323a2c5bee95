/*
 * Carries one ad-impression report as Serializable plain fields: platform ad id, request id, eCPM,
 * and the ad slot, source, type, display mode, placement, package channel and bidding type. Only
 * displayMode and pkgChannel start with values other than the type defaults.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

public class EcpmBean implements Serializable {
    private String platformAdId;
    //请求ID
    private String requestId;
    //Ecpm
    private String ecpm;
    //广告位Id
    private int adId;

    /**
     * 广告平台
     */
    private int adSource;
    /**
     * 广告展示类型
     */
    private int adType;

    /**
     * 广告展示方式
     */
    private int displayMode = 2;
    /**
     * Like the other int codes, 0 unless set; no range is checked.
     */
    private int adPlacement;
    //包渠道
    private String pkgChannel = StringDecoder.decode("", "");
    /**
     * 0 unless setBiddingType is called.
     */
    private int biddingType;

    public int getAdId() {
        return adId;
    }

    public int getAdPlacement() {
        return adPlacement;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getAdType() {
        return adType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    /**
     * Returns 2 for any instance whose setDisplayMode was never called.
     */
    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * The eCPM stays a String, so it is passed on exactly as received. Any numeric parsing, and
     * handling of null or non-numeric text, is up to the caller.
     */
    public String getEcpm() {
        return ecpm;
    }

    /**
     * Starts with whatever StringDecoder.decode returns rather than null. setPkgChannel replaces
     * it, and setPkgChannel(null) leaves null.
     */
    public String getPkgChannel() {
        return pkgChannel;
    }

    public String getPlatformAdId() {
        return platformAdId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdPlacement(int adPlacement) {
        this.adPlacement = adPlacement;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setPkgChannel(String pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public void setPlatformAdId(String platformAdId) {
        this.platformAdId = platformAdId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
