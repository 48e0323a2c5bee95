package com.zennoro.yoyoreport.util

import androidx.room.Room
import backend.BackendServer
import com.zennoro.yoyoreport.bean.YoYoAppDatabase
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class YReporterTest {
    private val backend = BackendServer()
    private lateinit var database: YoYoAppDatabase

    @Before
    fun setUp() {
        System.setProperty("base_url", "http://127.0.0.1:${backend.start(0)}/")
        val context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, YoYoAppDatabase::class.java).build()
        YReporter.init(context, YReporter.ReportConfig(), database)
    }

    @After
    fun tearDown() {
        backend.stop()
        database.close()
        System.clearProperty("base_url")
    }

    private fun track(code: String): Long {
        val done = CountDownLatch(1)
        var id = 0L
        YReporter.trackEvent(code, mapOf("page" to "home"), object : YReporter.ResultCallback {
            override fun onSuccess(result: Any?) {
                id = result as Long
                done.countDown()
            }

            override fun onError(e: Exception) = throw AssertionError(e)
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return id
    }

    @Test
    fun eventsWaitInRoomUntilConsentAndAreThenFlushedToTheServer() {
        SpHelper.setPrivacyAgreed(false)
        track("open_home")
        assertEquals(1, database.getTrackingEventDao().countByQueueAndStatuses(0, listOf(0, 1)))
        assertTrue(backend.reports().isEmpty())

        SpHelper.setPrivacyAgreed(true)
        track("tap_search")

        assertEquals(0, database.getTrackingEventDao().countByQueueAndStatuses(0, listOf(0, 1, 2)))
        assertEquals(1, backend.reports().size)
        val body = backend.reports()[0].get("body").asString
        assertTrue(body.contains("open_home") && body.contains("tap_search"))
    }

    @Test
    fun aFailedFlushKeepsTheEventMarkedForRetry() {
        backend.stop()
        SpHelper.setPrivacyAgreed(true)
        val id = track("open_home")

        val event = database.getTrackingEventDao().getEventById(id)!!
        assertEquals(YReporter.STATUS_FAILED, event.status)
        assertEquals(1, event.retryCount)
    }
}
