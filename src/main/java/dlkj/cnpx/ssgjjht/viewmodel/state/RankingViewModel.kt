package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the review-mode screens (private tools, font, prayer, wisdom tree, flip card, ...): they keep no state of their own here. */
class RankingViewModel : BaseViewModel()
