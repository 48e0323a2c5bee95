/*
 * Describes one answer option: its name, a submit flag, wrong status and mask, the selection, a
 * red-ad interval and a video id. Only isSubmit and item_select have setters, so those two are the
 * only fields this class lets callers change.
 */
package dlkj.cnpx.ssgjjht.home.play.entity;

import java.io.Serializable;

/** One answer option of a question: its text, the wrong marks and whether it was picked/submitted. */
public class AnswerModule implements Serializable {
    private String answer_name;
    private int isSubmit;
    private int wrong_status;
    private int wrong_mask;
    private boolean item_select;
    private int showRedAdInterval;
    private String videoId;

    public String getAnswer_name() { return answer_name; }
    public int getIsSubmit() { return isSubmit; }
    public void setIsSubmit(int isSubmit) { this.isSubmit = isSubmit; }
    public int getWrong_status() { return wrong_status; }
    public int getWrong_mask() { return wrong_mask; }
    public boolean isItem_select() { return item_select; }
    public void setItem_select(boolean item_select) { this.item_select = item_select; }
    public int getShowRedAdInterval() { return showRedAdInterval; }
    public String getVideoId() { return videoId; }
}
