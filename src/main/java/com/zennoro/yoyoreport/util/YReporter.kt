package com.zennoro.yoyoreport.util

import android.content.Context
import androidx.room.Room
import com.zennoro.yoyoreport.bean.TrackingEventDao
import com.zennoro.yoyoreport.bean.YoYoAppDatabase
import com.zennoro.yoyoreport.bean.YoYoTrackingEvent
import com.zennoro.yoyoreport.net.RetrofitClient
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import report.net.api.service.ReportApi
import java.util.concurrent.atomic.AtomicInteger

/**
 * The event reporter: every event is stored in a Room table (tracking_events) first; once the user has
 * agreed to the privacy terms ([SpHelper.isPrivacyAgreed]) the stored events are sent to the report server
 * in batches, by a real-time queue (queue type 0) and a batch queue (type 1). A failed send keeps the
 * events, marked failed with one more retry, for the next flush.
 */
object YReporter {

    interface ResultCallback {
        fun onSuccess(result: Any?)
        fun onError(e: Exception)
    }

    private const val TAG = "YReporter"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var database: YoYoAppDatabase? = null
    private var config = ReportConfig()
    private val experiments = ExperimentManager()
    private val eventQueue = ReportQueue(0)
    private val batchQueue = ReportQueue(1)

    /** Opens the event database; [database] lets a test hand in an in-memory one. */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, reportConfig: ReportConfig = ReportConfig(), database: YoYoAppDatabase? = null) {
        config = reportConfig
        this.database = database ?: Room.databaseBuilder(context.applicationContext, YoYoAppDatabase::class.java, "yoyo_report.db")
            .fallbackToDestructiveMigration()
            .build()
        ReportLogger.info(TAG, "init")
    }

    /** The reporter once it is initialised, else null. */
    @JvmStatic
    fun instance(): YReporter? = if (database != null) this else null

    fun tag(): String = TAG
    fun eventDao(): TrackingEventDao = database!!.getTrackingEventDao()
    fun eventQueue(): ReportQueue = eventQueue
    fun batchQueue(): ReportQueue = batchQueue
    fun reportConfig(): ReportConfig = config
    fun experimentManager(): ExperimentManager = experiments
    fun hasUserConsent(): Boolean = SpHelper.isPrivacyAgreed()

    /** Records one event (code and its parameters); sent at once when the threshold is reached and consent is given. */
    @JvmStatic
    fun reportEvent(eventCode: String, data: Map<String, String>) {
        trackEvent(eventCode, data, null)
    }

    @JvmStatic
    fun trackEvent(eventCode: String, data: Map<String, Any>, callback: ResultCallback?) {
        if (instance() == null) {
            ReportLogger.info(TAG, "not initialised, event dropped: $eventCode")
            return
        }
        scope.launch(block = realTrackEvent(data, eventCode, this, callback))
    }

    /** Sends both queues now (after consent is given, and when the app goes away). */
    @JvmStatic
    fun reportAllQueues(callback: ResultCallback?) {
        if (instance() != null) scope.launch(block = realReportAllQueues(this, callback))
    }

    @JvmStatic
    fun onProcessTerminate(callback: ResultCallback?) {
        if (instance() != null) scope.launch(block = processTerminate(this, callback))
    }

    /** When and what the stored events are sent: by status, queue type and a count threshold. */
    class ReportConfig(
        private val threshold: Int = 1,
        private val batchSize: Int = 50,
    ) {
        fun filterStatus(): List<Int> = listOf(STATUS_NEW, STATUS_FAILED)
        fun filterType(): Int = 0
        fun reportThreshold(): Int = threshold
        fun batchSize(): Int = batchSize
    }

    /** One upload queue over the events of one queue type; [count] is the number of events on the way. */
    class ReportQueue(private val queueType: Int) {
        private val sending = AtomicInteger(0)
        private val mutex = Mutex()

        fun count(): AtomicInteger = sending

        /** Moves the given events into this queue and sends them. */
        suspend fun reportEvents(events: List<YoYoTrackingEvent>) {
            val dao = eventDao()
            for (event in events) {
                dao.insert(event.copy(id = 0, queueType = queueType))
            }
            flush()
        }

        /** Sends the stored new and failed events of this queue, oldest first, in batches. */
        suspend fun flush() = mutex.withLock {
            val dao = eventDao()
            while (true) {
                val events = dao.getOldestEventsByQueue(queueType, config.filterStatus(), config.batchSize())
                if (events.isEmpty()) return@withLock
                val ids = events.map { it.id }
                sending.addAndGet(events.size)
                dao.updateQueueStatus(ids, queueType, STATUS_SENDING, System.currentTimeMillis())
                val sent = try {
                    val body = events.map {
                        mapOf<String, Any>("eventCode" to it.eventCode, "eventData" to it.eventData, "timestamp" to it.createTime)
                    }
                    RetrofitClient.retrofit.create(ReportApi::class.java).reportEvents(body).responseSuccess
                } catch (e: Exception) {
                    ReportLogger.info(TAG, "report failed: $e")
                    false
                } finally {
                    sending.addAndGet(-events.size)
                }
                if (sent) {
                    dao.deleteByIds(ids)
                } else {
                    events.forEach { dao.updateRetryCount(it.id, it.retryCount + 1) }
                    return@withLock
                }
            }
        }

        suspend fun waitForCompletion() {
            while (sending.get() > 0) delay(50)
            mutex.withLock { }
        }
    }

    /** The experiment groups the server assigned, by experiment id. */
    class ExperimentManager {
        private val groups = LinkedHashMap<Int, String>()

        @Synchronized
        fun update(map: MutableMap<Int, String>) {
            groups.putAll(map)
        }

        @Synchronized
        fun experimentData(): Map<Int, String> = LinkedHashMap(groups)
    }

    const val STATUS_NEW = 0
    const val STATUS_FAILED = 1
    const val STATUS_SENDING = 2
}
