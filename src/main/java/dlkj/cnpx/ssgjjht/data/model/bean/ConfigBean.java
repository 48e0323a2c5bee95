/*
 * Top-level app configuration: common settings, a list of ad-slot configs, risk tips, a yuan-bao
 * withdrawal flag and A/B test items. It exposes these through plain getters and setters and is
 * Serializable so the whole object can be passed on. toString reports only part of it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskTipsBean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    /**
     * Starts at -1 rather than 0, so an instance whose source was never set differs from one set
     * to 0.
     */
    private int attributeSource = -1;
    private CommonConfigBean commonConfig;//通用配置
    /**
     * Null until set. Callers iterating adConfig, riskTips or items must check for null first.
     */
    private List<AdConfigBean> adConfig;//广告位配置
    private List<RiskTipsBean> riskTips;

    /**
     * False unless set, so an absent value reads as no yuan-bao withdrawal.
     */
    private boolean haveYuanBaoExtract;//是否有元宝提现
    private List<AbTestConfigitemsBean> items;

    public List<AdConfigBean> getAdConfig() {
        return adConfig;
    }

    public int getAttributeSource() {
        return attributeSource;
    }

    public CommonConfigBean getCommonConfig() {
        return commonConfig;
    }

    public List<AbTestConfigitemsBean> getItems() {
        return items;
    }

    public List<RiskTipsBean> getRiskTips() {
        return riskTips;
    }

    public boolean isHaveYuanBaoExtract() {
        return haveYuanBaoExtract;
    }

    public void setAdConfig(List<AdConfigBean> adConfig) {
        this.adConfig = adConfig;
    }

    public void setAttributeSource(int attributeSource) {
        this.attributeSource = attributeSource;
    }

    public void setCommonConfig(CommonConfigBean commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void setHaveYuanBaoExtract(boolean haveYuanBaoExtract) {
        this.haveYuanBaoExtract = haveYuanBaoExtract;
    }

    public void setItems(List<AbTestConfigitemsBean> items) {
        this.items = items;
    }

    public void setRiskTips(List<RiskTipsBean> riskTips) {
        this.riskTips = riskTips;
    }

    @Override
    public String toString() {
        // Joins decoded labels with commonConfig, adConfig and riskTips only. attributeSource,
        // haveYuanBaoExtract and items never appear, and null fields print as "null".
        return "" +
                StringDecoder.decode("", "") + commonConfig +
                StringDecoder.decode("", "") + adConfig +
                StringDecoder.decode("", "") + riskTips +
                "";
    }
}
