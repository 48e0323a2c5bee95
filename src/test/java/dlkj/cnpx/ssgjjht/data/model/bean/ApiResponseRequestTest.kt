package dlkj.cnpx.ssgjjht.data.model.bean

import dlkj.cnpx.ssgjjht.app.App
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ApiResponseRequestTest {

    @Test
    fun aFailedResponseGoesToTheErrorBranchWithItsCodeAndData() {
        val viewModel = BaseViewModel()
        var data: RtaBean? = null
        var error: AppException? = null
        viewModel.request(
            { ApiResponse("5003", "withdrawal refused", RtaBean(2), "7", 1700000000000L) },
            { data = it },
            { error = it }
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(data)
        assertEquals("5003", error!!.errCode)
        assertEquals("withdrawal refused", error!!.errorMsg)
        assertEquals("7", error!!.appendInfo)
        assertEquals(1700000000000L, error!!.time)
        assertEquals(2, com.google.gson.Gson().fromJson(error!!.responseData, RtaBean::class.java).rtaStatus)
    }
}
