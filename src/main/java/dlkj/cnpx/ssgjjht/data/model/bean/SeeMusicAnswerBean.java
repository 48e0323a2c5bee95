/*
 * Holds one question's content and two answer strings in plain fields with getters and setters and
 * no checks. Each field is null until set.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class SeeMusicAnswerBean {

    private String answer_one;
    private String answer_two;
    private String questionContent;

    public String getAnswer_one() {
        return answer_one;
    }

    public String getAnswer_two() {
        return answer_two;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setAnswer_one(String answer_one) {
        this.answer_one = answer_one;
    }

    public void setAnswer_two(String answer_two) {
        this.answer_two = answer_two;
    }


    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

}
