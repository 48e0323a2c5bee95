/*
 * Callbacks the presenter calls on the main thread: a non-empty list on success, nothing on
 * failure.
 */
package app.core.mvp.phrases.contract;

import dlkj.cnpx.ssgjjht.data.model.bean.PhraseBean;

import java.util.List;

/** The daily-phrases screen as its presenter sees it. */
public interface PhrasesView {
    void getPhrasesSuccess(List<PhraseBean> list);

    void getPhrasesFail();
}
