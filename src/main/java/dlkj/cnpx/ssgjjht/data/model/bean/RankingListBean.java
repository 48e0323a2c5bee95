/*
 * Carries a ranking result: a list of RankBean rows plus a separate UserRankInfoBean entry. Both
 * nested classes are plain holders with getters and setters and no checks or logic. The two types
 * differ in rightRate, a double in RankBean and an int in UserRankInfoBean. The same rate
 * therefore cannot be held with equal precision in both, and callers comparing them must account
 * for this.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import java.util.List;

public class RankingListBean {

    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<RankBean> rank;
    /**
     * Separate from the list; null when the source omits it.
     */
    private UserRankInfoBean userRankInfo;

    public List<RankBean> getRank() {
        return rank;
    }

    public UserRankInfoBean getUserRankInfo() {
        return userRankInfo;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public void setUserRankInfo(UserRankInfoBean userRankInfo) {
        this.userRankInfo = userRankInfo;
    }

    /**
     * One ranking row. Its int fields default to 0 and its strings to null when not set, so a
     * missing value cannot be told apart from a real zero.
     */
    public static class RankBean {

        private int answerNum;
        private int answerRightNum;
        private String headImageUrl;
        private String nickName;
        private int rank;
        /**
         * Stored as a double, so fractional rates are kept here, unlike in UserRankInfoBean.
         */
        private double rightRate;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getAnswerRightNum() {
            return answerRightNum;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public double getRightRate() {
            return rightRate;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public void setAnswerRightNum(int answerRightNum) {
            this.answerRightNum = answerRightNum;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRightRate(double rightRate) {
            this.rightRate = rightRate;
        }
    }

    /**
     * Same counters as RankBean but without headImageUrl, and with rightRate as an int.
     */
    public static class UserRankInfoBean {

        private int answerNum;
        private int answerRightNum;
        private String nickName;
        private int rank;
        /**
         * Only whole numbers fit here; a fractional rate cannot be stored without conversion.
         */
        private int rightRate;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getAnswerRightNum() {
            return answerRightNum;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public int getRightRate() {
            return rightRate;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public void setAnswerRightNum(int answerRightNum) {
            this.answerRightNum = answerRightNum;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }
    }
}
