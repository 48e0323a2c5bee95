/*
 * Serializable data holder for one ad report: a single ecpm value, a map of ecpm values by string
 * key, and a timestamp, each with a getter and a setter.
 */
package app.commonfunction.attribution;

import java.io.Serializable;
import java.util.HashMap;

public class AdReportBean implements Serializable {

    private double ecpm;
    /**
     * Declared as HashMap and not Map, so callers must pass a HashMap to the setter.
     */
    private HashMap<String, Double> ecpmMap;
    private long systemTime;

    public double getEcpm() {
        return ecpm;
    }

    public HashMap<String, Double> getEcpmMap() {
        return ecpmMap;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmMap(HashMap<String, Double> ecpmMap) {
        this.ecpmMap = ecpmMap;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

}
