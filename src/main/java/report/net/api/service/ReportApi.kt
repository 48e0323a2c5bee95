package report.net.api.service

import com.zennoro.yoyoreport.bean.YoyoBaseBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The event report server: one call takes a batch of events (code, data, time). */
interface ReportApi {
    @POST("yoyo-report/event/batchReport")
    suspend fun reportEvents(@Body events: List<Map<String, @JvmSuppressWildcards Any>>): YoyoBaseBean<Any>
}
