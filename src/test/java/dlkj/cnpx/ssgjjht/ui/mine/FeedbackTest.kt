package dlkj.cnpx.ssgjjht.ui.mine

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.peltenia.ptphoto.databinding.DialogCustomServiceBinding
import androidx.recyclerview.widget.RecyclerView
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceCenterConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceConfigBean
import dlkj.cnpx.ssgjjht.ui.fragment.me.ComplaintFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.BackendRule
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val backend = BackendRule()

    private fun firstTag(rv: RecyclerView): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.getChildAt(0).findViewById(com.xzy.ssgjjht.R.id.tv_tag)
    }

    @Test
    fun emptyFeedbackIsRefusedAndAWrittenOneReachesTheBackend() {
        val host = TestHost(ComplaintFragment(), emptyList())
        // the customer-service dialog shows each contact under its own name
        host.fragment.mViewModel.serviceConfig.value =
            ServiceConfigBean(ServiceCenterConfigBean(0, "客服", 1, 1, 1, "微信号", "QQ号"), null)
        host.fragment.mViewModel.showServiceDialog()
        host.idle()
        val service = ShadowDialog.getLatestDialog()
        val shown = DataBindingUtil.getBinding<DialogCustomServiceBinding>(
            service.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("微信号", shown.tvWxContent.text.toString())
        assertEquals("QQ号", shown.tvQqContent.text.toString())
        service.dismiss()

        val page = host.fragment.mViewBind
        firstTag(page.rvComplaintTag).performClick()

        page.btnSubmit.performClick()          // no description
        host.idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(0, backend.server.feedback().size)
        assertEquals(0, host.navigator.poppedUp)

        page.etDescription.setText("站点名称不对")
        page.btnSubmit.performClick()
        idleUntil { host.navigator.poppedUp != 0 }
        assertEquals(1, backend.server.feedback().size)
        assertTrue(backend.server.feedback()[0].toString().contains("站点名称不对"))
        assertEquals(1, host.navigator.poppedUp)
    }
}
