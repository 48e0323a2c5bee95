/*
 * Holds one entry of ad-click risk settings as a plain bean with no logic beyond its accessors.
 * RiskConfigBean keeps a list of these entries. The two lists name the ad platforms and click ad
 * types the entry covers. The int fields give its strategy, time, counting range and repeat count.
 * Nothing here checks the values, so a zero or negative count passes through unchanged.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;
import java.util.List;

public class RiskAdClickConfigBean implements Serializable {
    private int id;
    /**
     * Both lists stay null unless set, so callers need a null check before iterating them.
     */
    private List<Integer> singleRepeatedAdPlatform;
    private List<Integer> singleRepeatedClickAdType;
    /**
     * A plain int. This class links it to no constant set, and RiskThirdPartyConfigBean's
     * EXECUTION_TYPE codes are not referenced here.
     */
    private int singleRepeatedExecutionStrategy;
    private int singleRepeatedExecutionTime;
    private int singleRepeatedJudgeAdNumRange;
    private int singleRepeatedNum;

    public int getId() {
        return id;
    }

    public List<Integer> getSingleRepeatedAdPlatform() {
        return singleRepeatedAdPlatform;
    }

    public List<Integer> getSingleRepeatedClickAdType() {
        return singleRepeatedClickAdType;
    }

    public int getSingleRepeatedExecutionStrategy() {
        return singleRepeatedExecutionStrategy;
    }

    public int getSingleRepeatedExecutionTime() {
        return singleRepeatedExecutionTime;
    }

    public int getSingleRepeatedJudgeAdNumRange() {
        return singleRepeatedJudgeAdNumRange;
    }

    public int getSingleRepeatedNum() {
        return singleRepeatedNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSingleRepeatedAdPlatform(List<Integer> singleRepeatedAdPlatform) {
        this.singleRepeatedAdPlatform = singleRepeatedAdPlatform;
    }

    public void setSingleRepeatedClickAdType(List<Integer> singleRepeatedClickAdType) {
        this.singleRepeatedClickAdType = singleRepeatedClickAdType;
    }

    public void setSingleRepeatedExecutionStrategy(int singleRepeatedExecutionStrategy) {
        this.singleRepeatedExecutionStrategy = singleRepeatedExecutionStrategy;
    }

    public void setSingleRepeatedExecutionTime(int singleRepeatedExecutionTime) {
        this.singleRepeatedExecutionTime = singleRepeatedExecutionTime;
    }

    public void setSingleRepeatedJudgeAdNumRange(int singleRepeatedJudgeAdNumRange) {
        this.singleRepeatedJudgeAdNumRange = singleRepeatedJudgeAdNumRange;
    }

    public void setSingleRepeatedNum(int singleRepeatedNum) {
        this.singleRepeatedNum = singleRepeatedNum;
    }

    /**
     * Joins decoded labels with the fields in declaration order. Lists print through
     * List.toString, and a null list prints as null rather than throwing.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("", "")
                + id
                + StringDecoder.decode("", "")
                + singleRepeatedAdPlatform
                + StringDecoder.decode("", "")
                + singleRepeatedClickAdType
                + StringDecoder.decode("", "")
                + singleRepeatedExecutionStrategy
                + StringDecoder.decode("", "")
                + singleRepeatedExecutionTime
                + StringDecoder.decode("", "")
                + singleRepeatedJudgeAdNumRange
                + StringDecoder.decode("", "")
                + singleRepeatedNum
                + "";
    }
}
