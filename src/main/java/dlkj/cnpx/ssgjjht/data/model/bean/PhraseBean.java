package dlkj.cnpx.ssgjjht.data.model.bean;

import java.io.Serializable;

/** One daily phrase. */
public class PhraseBean implements Serializable {
    private String text;

    public String getText() { return text; }
}
