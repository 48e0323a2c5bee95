/*
 * Pairs a tip text with an int type, and no type values are defined here. toString prints the type
 * before the text, and a null tip prints as null.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

public class RiskTipsBean implements Serializable {
    private String tips;
    private int type;

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + type + StringDecoder.decode("", "")
                + tips + "";
    }
}
