package dlkj.cnpx.ssgjjht.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** State of the web pages (the page itself lives in the WebView). */
class WebViewModel : BaseViewModel()
