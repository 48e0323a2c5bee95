/*
 * Groups the risk settings into one bean: an id, a list of RiskAdClickConfigBean entries and one
 * RiskThirdPartyConfigBean. Each stays zero or null until set.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;
import java.util.List;

public class RiskConfigBean implements Serializable {
    private int id;
    private List<RiskAdClickConfigBean> riskAdClickConfig;
    private RiskThirdPartyConfigBean riskThirdPartyConfig;

    public int getId() {
        return id;
    }

    public List<RiskAdClickConfigBean> getRiskAdClickConfig() {
        return riskAdClickConfig;
    }

    public RiskThirdPartyConfigBean getRiskThirdPartyConfig() {
        return riskThirdPartyConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRiskAdClickConfig(List<RiskAdClickConfigBean> riskAdClickConfig) {
        this.riskAdClickConfig = riskAdClickConfig;
    }

    public void setRiskThirdPartyConfig(RiskThirdPartyConfigBean riskThirdPartyConfig) {
        this.riskThirdPartyConfig = riskThirdPartyConfig;
    }

    @Override
    public String toString() {
        // Prints the third-party entry before the ad-click list, which reverses the field order.
        // Both print through their own toString, and a missing one prints as null.
        return StringDecoder.decode("", "") + id
                + StringDecoder.decode("", "")
                + riskThirdPartyConfig
                + StringDecoder.decode("", "")
                + riskAdClickConfig
                + "";
    }
}
