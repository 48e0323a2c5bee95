package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** State of the settings page (its data comes from the request view models and the shared view model). */
class SettingViewModel : BaseViewModel()
