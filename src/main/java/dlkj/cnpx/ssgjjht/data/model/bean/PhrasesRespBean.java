/*
 * Holds the PhraseBean list that PhraseConfigResp parses from JSON; the list is null when the
 * source lacks it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import java.util.List;

public class PhrasesRespBean {

    private List<PhraseBean> phrases;

    public List<PhraseBean> getPhrases() {
        return phrases;
    }

    public void setPhrases(List<PhraseBean> phrases) {
        this.phrases = phrases;
    }

}
