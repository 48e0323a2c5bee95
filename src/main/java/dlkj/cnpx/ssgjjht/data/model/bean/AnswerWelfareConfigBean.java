/*
 * Holds the answer-welfare settings and the user's answer progress as plain fields. It also holds
 * a nested reward-config object and a nested template object, both reached through getters on the
 * outer object. Gson fills it from JSON by field name with default naming, except firstAutPTime,
 * which reads the "firstAutoPopupTime" key. No method checks or derives anything: each getter
 * returns what was last set or parsed. So a missing value reads as 0, false or null by type, and
 * calls may come in any order.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 答题福利配置
 */
public class AnswerWelfareConfigBean {
    /**
     * Null until set or parsed, so callers must check it before calling the nested getters such as
     * isActivitySwitch.
     */
    private AnswerRewardConfigBean answerRewardConfig;
    /**
     * Null when the response carries no template. Read the task thresholds through
     * getAnswerExtractTemplate only after a null check.
     */
    private AnswerExtractTemplateBean answerExtractTemplate;
    /**
     * Nothing here ties answerTaskProgress to this demand or stops progress from passing it. Any
     * comparison, such as progress 3 of demand 5, is left to the caller.
     */
    private int answerTaskDemand;
    private int answerTaskProgress;
    private int userAnswerRewardNum;
    /**
     * Kept as a double, unlike the int counters beside it, so an amount such as 0.35 keeps its
     * fraction.
     */
    private double userHaveRedBagNum;
    /**
     * The right and total answer counts are stored apart and no ratio is computed here. A caller
     * dividing userRightAnswer by userTotalAnswer must guard a total of 0, for example when a new
     * user has 0 of 0.
     */
    private int userRightAnswer;
    private int userTotalAnswer;
    /**
     * A separate per-day counter. Setting userRightAnswer does not update it, and setting it does
     * not update userRightAnswer.
     */
    private int userRightAnswerDay;

    public void setUserRightAnswerDay(int userRightAnswerDay) {
        this.userRightAnswerDay = userRightAnswerDay;
    }

    public void setAnswerExtractTemplate(AnswerExtractTemplateBean answerExtractTemplate) {
        this.answerExtractTemplate = answerExtractTemplate;
    }

    public int getUserRightAnswerDay() {
        return userRightAnswerDay;
    }

    public AnswerExtractTemplateBean getAnswerExtractTemplate() {
        return answerExtractTemplate;
    }

    public void setAnswerRewardConfig(AnswerRewardConfigBean answerRewardConfig) {
        this.answerRewardConfig = answerRewardConfig;
    }

    public void setAnswerTaskDemand(int answerTaskDemand) {
        this.answerTaskDemand = answerTaskDemand;
    }

    public int getUserRightAnswer() {
        return userRightAnswer;
    }

    public double getUserHaveRedBagNum() {
        return userHaveRedBagNum;
    }

    public int getAnswerTaskDemand() {
        return answerTaskDemand;
    }

    public int getAnswerTaskProgress() {
        return answerTaskProgress;
    }

    public int getUserAnswerRewardNum() {
        return userAnswerRewardNum;
    }

    public AnswerRewardConfigBean getAnswerRewardConfig() {
        return answerRewardConfig;
    }

    public void setAnswerTaskProgress(int answerTaskProgress) {
        this.answerTaskProgress = answerTaskProgress;
    }

    public void setUserHaveRedBagNum(double userHaveRedBagNum) {
        this.userHaveRedBagNum = userHaveRedBagNum;
    }

    public void setUserAnswerRewardNum(int userAnswerRewardNum) {
        this.userAnswerRewardNum = userAnswerRewardNum;
    }

    public void setUserTotalAnswer(int userTotalAnswer) {
        this.userTotalAnswer = userTotalAnswer;
    }

    public void setUserRightAnswer(int userRightAnswer) {
        this.userRightAnswer = userRightAnswer;
    }

    public int getUserTotalAnswer() {
        return userTotalAnswer;
    }

    /**
     * Static, so it exists without an outer instance. It can be built or parsed on its own and
     * then attached with setAnswerRewardConfig.
     */
    public static class AnswerRewardConfigBean {
        //答题奖励开启状态
        private boolean activitySwitch;
        /**
         * The two ad amounts are ints, so a fractional value cannot be stored in them.
         */
        private int adRedBagAmount;
        private int adYuanBaoNum;
        //关闭按钮倒计时的时间
        private int closeButtonCountdownTime;
        //默认的ecpm
        private double defaultEcpm;
        /**
         * An int, unlike defaultEcpm, which is a double. Only defaultEcpm can carry a fraction
         * such as 12.5.
         */
        private int ecpm;
        //第一次自动弹窗时间
        @SerializedName("firstAutoPopupTime")
        private int firstAutPTime;
        //红包弹窗关闭按钮启用方式
        private int redPacketPopoverCloseButton;
        //看广告红包翻倍数
        private String watchAdRedPacketMultiple;
        //看广告元宝翻倍数
        private String watchAdYuanBaoMultiple;
        //答题奖励元宝数
        private int yuanBaoNum;

        public int getAdRedBagAmount() {
            return adRedBagAmount;
        }

        public int getAdYuanBaoNum() {
            return adYuanBaoNum;
        }

        public int getCloseButtonCountdownTime() {
            return closeButtonCountdownTime;
        }

        public double getDefaultEcpm() {
            return defaultEcpm;
        }

        public int getEcpm() {
            return ecpm;
        }

        public boolean isActivitySwitch() {
            return activitySwitch;
        }

        public int getRedPacketPopoverCloseButton() {
            return redPacketPopoverCloseButton;
        }

        /**
         * The multiple is kept as text rather than a number, so callers must parse it and handle
         * null when the key is absent.
         */
        public String getWatchAdRedPacketMultiple() {
            return watchAdRedPacketMultiple;
        }

        /**
         * Also text, like the red-packet multiple. Parsing and null handling belong to the caller.
         */
        public String getWatchAdYuanBaoMultiple() {
            return watchAdYuanBaoMultiple;
        }

        public int getYuanBaoNum() {
            return yuanBaoNum;
        }

        public void setActivitySwitch(boolean activitySwitch) {
            this.activitySwitch = activitySwitch;
        }

        public void setAdRedBagAmount(int adRedBagAmount) {
            this.adRedBagAmount = adRedBagAmount;
        }

        public void setAdYuanBaoNum(int adYuanBaoNum) {
            this.adYuanBaoNum = adYuanBaoNum;
        }

        public void setCloseButtonCountdownTime(int closeButtonCountdownTime) {
            this.closeButtonCountdownTime = closeButtonCountdownTime;
        }

        public void setDefaultEcpm(double defaultEcpm) {
            this.defaultEcpm = defaultEcpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setRedPacketPopoverCloseButton(int redPacketPopoverCloseButton) {
            this.redPacketPopoverCloseButton = redPacketPopoverCloseButton;
        }

        public void setWatchAdRedPacketMultiple(String watchAdRedPacketMultiple) {
            this.watchAdRedPacketMultiple = watchAdRedPacketMultiple;
        }

        public void setWatchAdYuanBaoMultiple(String watchAdYuanBaoMultiple) {
            this.watchAdYuanBaoMultiple = watchAdYuanBaoMultiple;
        }

        public void setYuanBaoNum(int yuanBaoNum) {
            this.yuanBaoNum = yuanBaoNum;
        }

        public int getFirstAutPTime() {
            return firstAutPTime;
        }

        public void setFirstAutPTime(int firstAutPTime) {
            this.firstAutPTime = firstAutPTime;
        }
    }

    /**
     * 答题福利模版
     */
    public static class AnswerExtractTemplateBean {
        /**
         * The template carries two task stages, each with its own answer count and countdown.
         * Stage 2 also has a double add amount. No check orders the stages or keeps the values
         * positive.
         */
        private int answersDoubleInterval;
        private String name;
        /**
         * Only stored here; nothing in this class compares priorLevel across templates.
         */
        private int priorLevel;
        private int task1Answer;
        private int task1ExtractCountdown;
        /**
         * A double, so a fractional add amount such as 0.5 survives parsing.
         */
        private double task2AddAmount;
        private int task2Answer;
        private int task2ExtractCountdown;

        public int getAnswersDoubleInterval() {
            return answersDoubleInterval;
        }

        public String getName() {
            return name;
        }

        public int getPriorLevel() {
            return priorLevel;
        }

        public int getTask1Answer() {
            return task1Answer;
        }

        public int getTask1ExtractCountdown() {
            return task1ExtractCountdown;
        }

        public double getTask2AddAmount() {
            return task2AddAmount;
        }

        public int getTask2Answer() {
            return task2Answer;
        }

        public int getTask2ExtractCountdown() {
            return task2ExtractCountdown;
        }

        public void setAnswersDoubleInterval(int answersDoubleInterval) {
            this.answersDoubleInterval = answersDoubleInterval;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriorLevel(int priorLevel) {
            this.priorLevel = priorLevel;
        }

        public void setTask1Answer(int task1Answer) {
            this.task1Answer = task1Answer;
        }

        public void setTask1ExtractCountdown(int task1ExtractCountdown) {
            this.task1ExtractCountdown = task1ExtractCountdown;
        }

        public void setTask2AddAmount(double task2AddAmount) {
            this.task2AddAmount = task2AddAmount;
        }

        public void setTask2Answer(int task2Answer) {
            this.task2Answer = task2Answer;
        }

        public void setTask2ExtractCountdown(int task2ExtractCountdown) {
            this.task2ExtractCountdown = task2ExtractCountdown;
        }
    }
}
