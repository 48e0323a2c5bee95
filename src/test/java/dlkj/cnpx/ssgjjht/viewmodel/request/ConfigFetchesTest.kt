package dlkj.cnpx.ssgjjht.viewmodel.request

import app.commonfunction.antifraud.RiskConfigManager
import com.peltenia.ptphoto.StringDecoder
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigResp
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.ResidentNoticeConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.commonBeforeConfigBean
import dlkj.cnpx.ssgjjht.data.repository.request.currentWeather
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil
import testsupport.useSharedBackend

/** The start-up config fetches and the weather reach the backend stand-in and land with their callers. */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchesTest {

    private val vm = RequestConfigViewModel()

    @Before
    fun setUp() {
        useSharedBackend()
    }

    private fun waitFor(done: () -> Boolean) = assertTrue("no answer in time", idleUntil(done))

    @Test
    fun configsOfTheStartArrive() {
        var before: commonBeforeConfigBean? = null
        vm.getCommonBeforeConfig(object : RequestConfigViewModel.CommonBeforeConfigListener {
            override fun onSuccess(bean: commonBeforeConfigBean) { before = bean }
            override fun onFailed(desc: String?) {}
        })
        var ads: ConfigBean? = null
        vm.getCommonAdConfig(object : RequestConfigViewModel.CommonConfigListener {
            override fun onSuccess(bean: ConfigBean?) { ads = bean }
            override fun onFailed(desc: String?) {}
        })
        var risk: RiskConfigBean? = null
        vm.getRiskConfig(object : RequestConfigViewModel.RiskConfigListener {
            override fun onSuccess(bean: RiskConfigBean) { risk = bean }
            override fun onFailed(desc: String?) {}
        })
        var newcomer = false
        vm.getNewcomerProcessConfig { newcomer = it?.configList?.isNotEmpty() == true }
        val tabs = vm.processTabConfig(System.currentTimeMillis())
        waitFor { before != null && ads != null && risk != null && newcomer && tabs.value != null }

        assertEquals(1, before!!.commonBeforeConfig.id)
        assertEquals(4, ads!!.adConfig.size)
        assertEquals(1, risk!!.id)
        assertEquals(listOf(1, 2, 3, 4), tabs.value!!.tabConfig.map { it.tabType })
    }

    @Test
    fun aRiskCheckRightAfterAFetchUsesTheFetchedConfig() {
        SpHelper.setPrivacyAgreed(true)
        val app = RuntimeEnvironment.getApplication()
        var succeeded = 0
        var failed = 0
        val callback = object : RiskConfigManager.ResultCallback {
            override fun onSuccess() { succeeded++ }
            override fun onFailed() { failed++ }
        }
        RiskConfigManager.getInstance().refreshConfig(app, false, callback)
        waitFor { succeeded == 1 }
        RiskConfigManager.getInstance().checkRisk(app, callback)
        assertEquals(2, succeeded)
        assertEquals(0, failed)
    }

    @Test
    fun noticeAndWidgetConfigsArrive() {
        var notice: NoticeConfigResp? = null
        vm.getNoticeConfig(object : RequestConfigViewModel.NoticeConfigListener {
            override fun onSuccess(bean: NoticeConfigResp) { notice = bean }
            override fun onFailed(desc: String?) {}
        })
        var resident: ResidentNoticeConfigBean? = null
        vm.getResidentNoticeConfig(object : RequestConfigViewModel.ResidentNoticeConfigListener {
            override fun onSuccess(bean: ResidentNoticeConfigBean) { resident = bean }
            override fun onFailed(desc: String?) {}
        })
        var widget: DeskWidgetConfigBean? = null
        vm.getDeskWidgetConfig(object : RequestConfigViewModel.DeskWidgetConfigListener {
            override fun onSuccess(bean: DeskWidgetConfigBean) { widget = bean }
            override fun onFailed(desc: String?) {}
        })
        waitFor { notice != null && resident != null && widget != null }

        assertNotNull(notice!!.ongoingNotifications)
        assertNotNull(resident!!.residentNoticeConfigVOList)
        assertEquals(60, widget!!.desktopPendantTemplateVO.loopMonitorTime)
    }

    @Test
    fun userInfoOfASignedInUserArrives() {
        SpHelper.putString(StringDecoder.decode("", ""), "token")
        val model = RequestUserInfoModel()
        model.getUserAccountInfo()
        waitFor { model.getUserInfoLiveData().value != null }
        assertNotNull(model.getUserInfoLiveData().value!!.userInfoVo)
    }

    @Test
    fun weatherArrives() {
        val answer = runBlocking { currentWeather(null) }
        assertTrue(answer.respData.weatherInfos!!.isNotEmpty())
    }

    @Test
    fun anErrorAnswerReachesTheErrorBranch() {
        val model = RequestUserInfoModel()
        model.getExtractRecord(1, true)
        waitFor { model.getExtractRecordLiveData().value != null }
        assertFalse(model.getExtractRecordLiveData().value!!.isSuccess)
    }
}
