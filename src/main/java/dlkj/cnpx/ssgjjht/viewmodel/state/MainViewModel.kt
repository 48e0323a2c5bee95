package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The view model of the plain tip and account screens: they keep no state of their own. */
class MainViewModel : BaseViewModel()
