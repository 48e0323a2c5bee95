/*
 * Gson-mapped holder for the thresholds that the withdrawal check reads. The outer object wraps
 * one nested config. The nested config holds integer counts and times: one set for before an
 * extraction and one for after it, prefixed "afterExtract". Gson fills the fields by name. A
 * missing key leaves its value at 0, and a missing nested object leaves the getter returning null.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The wrapper has a single member. Callers must null-check getExtractCheckConfigVO before reading
 * any threshold.
 */
public class WithdrawlConditionBean {
    private ExtractCheckConfigVOBean extractCheckConfigVO;

    public ExtractCheckConfigVOBean getExtractCheckConfigVO() {
        return extractCheckConfigVO;
    }

    public void setExtractCheckConfigVO(ExtractCheckConfigVOBean extractCheckConfigVO) {
        this.extractCheckConfigVO = extractCheckConfigVO;
    }

    /**
     * Every threshold is a plain int with no range check, so a value of 0 comes from either an
     * explicit 0 or an absent key. The two cases cannot be told apart here.
     */
    public static class ExtractCheckConfigVOBean {
        private int afterExtractCorrectAnswerNum;
        private int afterExtractDramaUnlockNum;
        private int afterExtractOnlineTime;
        /**
         * The annotation binds this field to the wire key "autoAnswersNum". The Java name and its
         * accessors keep the shorter spelling.
         */
        @SerializedName("autoAnswersNum")
        private int autAnswersNum;
        private int correctAnswerNum;
        private int dramaUnlockNum;
        private int onlineTime;
        private int videoNum;

        public int getAfterExtractCorrectAnswerNum() {
            return afterExtractCorrectAnswerNum;
        }

        public int getAfterExtractDramaUnlockNum() {
            return afterExtractDramaUnlockNum;
        }

        public int getAfterExtractOnlineTime() {
            return afterExtractOnlineTime;
        }

        public int getAutAnswersNum() {
            return autAnswersNum;
        }

        public int getCorrectAnswerNum() {
            return correctAnswerNum;
        }

        public int getDramaUnlockNum() {
            return dramaUnlockNum;
        }

        public int getOnlineTime() {
            return onlineTime;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public void setAfterExtractCorrectAnswerNum(int afterExtractCorrectAnswerNum) {
            this.afterExtractCorrectAnswerNum = afterExtractCorrectAnswerNum;
        }

        public void setAfterExtractDramaUnlockNum(int afterExtractDramaUnlockNum) {
            this.afterExtractDramaUnlockNum = afterExtractDramaUnlockNum;
        }

        public void setAfterExtractOnlineTime(int afterExtractOnlineTime) {
            this.afterExtractOnlineTime = afterExtractOnlineTime;
        }

        public void setAutAnswersNum(int autAnswersNum) {
            this.autAnswersNum = autAnswersNum;
        }

        public void setCorrectAnswerNum(int correctAnswerNum) {
            this.correctAnswerNum = correctAnswerNum;
        }

        public void setDramaUnlockNum(int dramaUnlockNum) {
            this.dramaUnlockNum = dramaUnlockNum;
        }

        public void setOnlineTime(int onlineTime) {
            this.onlineTime = onlineTime;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }
    }
}
