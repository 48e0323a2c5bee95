/*
 * Wraps one phrase string behind a getter and setter; text is null until it is set.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import java.io.Serializable;

/** One phrase of the daily-phrases screen. */
public class PhraseBean implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
