/*
 * Holds the third-party risk settings: an id, three long intervals, an execution time, the risk
 * levels at which ads are shielded and an execution strategy code. The EXECUTION_TYPE constants
 * name the strategy codes 1, 2, 4 and 7. Nothing in this class ties executionStrategy to them, so
 * any int is stored as given.
 */
package dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;
import java.util.List;

public class RiskThirdPartyConfigBean implements Serializable {
    /**
     * 警告
     */
    public static final int EXECUTION_TYPE_WARING = 1;
    /**
     * 退出
     */
    public static final int EXECUTION_TYPE_EXIT = 2;
    /**
     * 请求数美
     */
    public static final int EXECUTION_TYPE_REQUEST_SHU_MEI = 4;
    /**
     * 禁止广告
     */
    public static final int EXECUTION_TYPE_DISABLE_AD = 7;

    private int id;
    /**
     * SDK初始化间隔
     */
    private long initializationInterval;
    /**
     * 请求间隔
     */
    private long requestInterval;
    /**
     * 请求结果查询间隔
     */
    private long queryInterval;
    /**
     * 执行时长
     */
    private int executionTime;
    /**
     * 屏蔽广告的风险等级
     */
    private List<Integer> shieldAdRiskLevel;
    /**
     * 执行策略
     */
    private int executionStrategy;

    public int getExecutionStrategy() {
        return executionStrategy;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public int getId() {
        return id;
    }

    public long getInitializationInterval() {
        return initializationInterval;
    }

    public long getQueryInterval() {
        return queryInterval;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    public List<Integer> getShieldAdRiskLevel() {
        return shieldAdRiskLevel;
    }

    public void setExecutionStrategy(int executionStrategy) {
        this.executionStrategy = executionStrategy;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitializationInterval(long initializationInterval) {
        this.initializationInterval = initializationInterval;
    }

    public void setQueryInterval(long queryInterval) {
        this.queryInterval = queryInterval;
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setShieldAdRiskLevel(List<Integer> shieldAdRiskLevel) {
        this.shieldAdRiskLevel = shieldAdRiskLevel;
    }

    @Override
    public String toString() {
        // Joins decoded labels with the fields in an order that differs from the declarations. It
        // prints id, the three intervals and shieldAdRiskLevel, then executionStrategy before
        // executionTime. A null list prints as null.
        return StringDecoder.decode("", "")
                + id
                + StringDecoder.decode("", "")
                + initializationInterval
                + StringDecoder.decode("", "")
                + requestInterval
                + StringDecoder.decode("", "")
                + queryInterval
                + StringDecoder.decode("", "")
                + shieldAdRiskLevel
                + StringDecoder.decode("", "")
                + executionStrategy
                + StringDecoder.decode("", "")
                + executionTime
                + "";
    }
}
