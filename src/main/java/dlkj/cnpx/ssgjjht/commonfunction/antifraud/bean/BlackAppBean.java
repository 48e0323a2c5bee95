package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import java.io.Serializable;

/** One app of the anti-fraud app blacklist, named by its package. */
public class BlackAppBean implements Serializable {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }
}
