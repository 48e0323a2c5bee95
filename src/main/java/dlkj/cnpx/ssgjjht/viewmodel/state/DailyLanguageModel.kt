package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** View model of the daily-quote screen, which reads its quotes itself from the assets. */
class DailyLanguageModel : BaseViewModel()
