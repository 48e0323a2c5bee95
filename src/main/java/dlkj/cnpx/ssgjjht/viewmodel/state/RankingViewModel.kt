package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The view model of screens that keep no state of their own (bus home and history, review-mode screens). */
class RankingViewModel : BaseViewModel()
