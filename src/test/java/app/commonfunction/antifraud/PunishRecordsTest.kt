package app.commonfunction.antifraud

import android.content.Intent
import app.ui.activity.TipsExitAppActivity
import app.ui.activity.TipsWarningActivity
import backend.BackendServer
import com.elvetor.ad.confusion.AdFactory
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.data.model.bean.RiskPunishRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil

/** The punish records of the risk check: type 1 the exit screen, type 2 the warning screen, type 7 blocks ad requests. */
@RunWith(RobolectricTestRunner::class)
class PunishRecordsTest {

    @Before
    fun setUp() {
        AdFactory.adRequestsBlocked = false
    }

    /** A punish record of [type] in force (punish time -1: no end). */
    private fun punish(type: Int) = RiskPunishRecordBean(id = "p$type", punishTime = -1, type = type)

    private fun startedScreen(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun typeOneOpensTheExitScreen() {
        RiskConfigManager.getInstance().handlePunishRecords(mutableListOf(punish(1)), true)
        assertEquals(TipsExitAppActivity::class.java.name, startedScreen()!!.component!!.className)
    }

    @Test
    fun typeTwoOpensTheWarningScreenBeforeAnyOther() {
        // the warning (type 2) comes first in the order of priority
        RiskConfigManager.getInstance().handlePunishRecords(mutableListOf(punish(1), punish(2)), true)
        assertEquals(TipsWarningActivity::class.java.name, startedScreen()!!.component!!.className)
        assertNull(startedScreen())
    }

    @Test
    fun typeSevenBlocksAdRequests() {
        RiskConfigManager.getInstance().handlePunishRecords(mutableListOf(punish(7)), true)
        assertTrue(AdFactory.adRequestsBlocked)
        assertNull(startedScreen())
    }

    @Test
    fun anEmptyListOrAnEndedPunishmentDoesNothing() {
        RiskConfigManager.getInstance().handlePunishRecords(mutableListOf(), true)
        // a record whose cut-off time has passed is no longer in force
        RiskConfigManager.getInstance().handlePunishRecords(mutableListOf(RiskPunishRecordBean(cutOffTime = 1L, punishTime = 0, type = 1)), true)
        assertNull(startedScreen())
        assertFalse(AdFactory.adRequestsBlocked)
    }

    @Test
    fun aFailedConfigRequestIsTriedOnceMoreAndReportedOnce() {
        val closed = BackendServer().run { start(0).also { stop() } }
        System.setProperty("base_url", "http://127.0.0.1:$closed/")
        SpHelper.setPrivacyAgreed(true)
        var failed = 0
        RiskConfigManager.getInstance().refreshConfig(RuntimeEnvironment.getApplication(), false, object : RiskConfigManager.ResultCallback {
            override fun onSuccess() = throw AssertionError("no config came")
            override fun onFailed() { failed++ }
        })
        assertTrue(idleUntil { failed > 0 })
        val end = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > end }
        assertEquals(1, failed)
    }
}
