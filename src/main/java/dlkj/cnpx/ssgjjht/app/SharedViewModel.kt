/*
 * Keeps account-related LiveData in one instance for the process. Three top-level functions all
 * return the same lazily made object. Each field is private and handed out by a matching accessor,
 * so callers post and observe through the same object.
 */
package dlkj.cnpx.ssgjjht.app

import androidx.lifecycle.MutableLiveData
import app.utils.Tab
import dlkj.cnpx.ssgjjht.data.model.bean.AlipaySignBean
import dlkj.cnpx.ssgjjht.data.model.bean.CurrentCashBean
import dlkj.cnpx.ssgjjht.data.model.bean.UserLoginInfo
import dlkj.cnpx.ssgjjht.data.model.bean.WxTaskNewBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** App-wide account state: login, user info, cash, tasks and the home tab (one instance, see [shareVM]). */
class SharedViewModel : BaseViewModel() {
    private val wxCode = EventLiveData<String>()
    private val loginInfo = EventLiveData<UserLoginInfo>()
    private val refreshFlag = EventLiveData<Boolean>()
    private val userInfoRefresh = EventLiveData<Boolean>()
    private val unpeekFlag = EventLiveData<Boolean>()
    /**
     * From here down the fields are plain MutableLiveData: a new observer gets the latest value at
     * once. For example, a screen opened later still sees the current tab and cash.
     */
    private val tab = MutableLiveData<Tab>()
    /**
     * Nullable, so null may be posted to clear the task.
     */
    private val wxTask = MutableLiveData<WxTaskNewBean?>()
    private val alipaySign = MutableLiveData<AlipaySignBean>()
    private val flag = MutableLiveData<Boolean>()
    private val userTotalAnswer = MutableLiveData<Int>()
    private val cash = MutableLiveData<CurrentCashBean>()

    /** the code WeChat's sign-in hands back */
    fun wxCodeLiveData() = wxCode
    fun loginInfoLiveData() = loginInfo
    fun refreshFlagLiveData() = refreshFlag
    fun userInfoRefreshLiveData() = userInfoRefresh
    fun unpeekFlagLiveData() = unpeekFlag
    fun tabLiveData() = tab
    fun wxTaskLiveData() = wxTask
    fun alipaySignLiveData() = alipaySign
    fun flagLiveData() = flag
    fun userTotalAnswerLiveData() = userTotalAnswer
    fun cashLiveData() = cash
}

/**
 * Made outside any ViewModelProvider, so no ViewModelStore owns it or clears it.
 */
private val sharedViewModelInstance: SharedViewModel by lazy { SharedViewModel() }

fun shareVM(): SharedViewModel = sharedViewModelInstance

fun sharedViewModel(): SharedViewModel = sharedViewModelInstance

fun app(): SharedViewModel = sharedViewModelInstance
