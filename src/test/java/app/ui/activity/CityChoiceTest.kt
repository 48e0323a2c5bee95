package app.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.appViewModel
import dlkj.cnpx.ssgjjht.helper.MapHelper
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import com.baidu.location.LocationClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityChoiceTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun row(list: RecyclerView, text: String): View {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            val view = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (view.findViewById<TextView>(R.id.tv_city).text == text) return view
        }
        throw AssertionError("no row $text")
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun relocatingChoosesTheLocatedCityAndGoesOn() {
        val page = Robolectric.buildActivity(LocalCityActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tv_relocate).performClick()
        idle()

        assertEquals(CourierActivity::class.java.name, nextStarted().component?.className)
        assertEquals(1, SelectCityHelper.getInstance().type)
        assertEquals("9001", SelectCityHelper.getInstance().getCityCode())
        assertTrue(page.isFinishing)
    }

    @Test
    fun relocatingWhereNoCityIsKnownStaysOnThePage() {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "0.0,0.0") // outside the stand-in's city: the fix has no city
        MapHelper.getInstance().lastLocation = null // no fix from an earlier test
        try {
            val page = Robolectric.buildActivity(LocalCityActivity::class.java).setup().get()
            page.findViewById<View>(R.id.tv_relocate).performClick()
            idle()
            assertNull(nextStarted())
            assertFalse(page.isFinishing)
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY)
        }
    }

    @Test
    fun aCityFromTheListIsKeptAndShown() {
        val page = Robolectric.buildActivity(LocalCityActivity::class.java).setup().get()
        row(page.findViewById(R.id.rv_hot_city), "北京市").performClick()
        idle()

        assertEquals(CourierActivity::class.java.name, nextStarted().component?.className)
        assertEquals("北京市", appViewModel().cityTitle.value)
        assertEquals("131", SelectCityHelper.getInstance().getCityCode())
        val again = Robolectric.buildActivity(LocalCityActivity::class.java).setup().get()
        assertTrue(again.findViewById<TextView>(R.id.tv_local_city).text.contains("北京市"))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ll_local_city).visibility)
        assertEquals("北京市", row(again.findViewById(R.id.rv_history_city), "北京市").findViewById<TextView>(R.id.tv_city).text)
    }

    @Test
    fun aSearchedCityIsChosenAndClosesTheCityPages() {
        val cities = Robolectric.buildActivity(LocalCityActivity::class.java).setup().get()
        cities.findViewById<View>(R.id.ll_search).performClick()
        assertEquals(SearchCityActivity::class.java.name, nextStarted().component?.className)
        val search = Robolectric.buildActivity(SearchCityActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("澜桥")
        row(search.findViewById(R.id.rv_search_city), "澜桥市").performClick()
        idle()

        assertTrue(search.isFinishing)
        assertTrue(cities.isFinishing)
        assertEquals("9001", SelectCityHelper.getInstance().getCityCode())
        assertEquals(listOf("澜桥市"), SelectCityHelper.getInstance().getHistoryCities())
    }

    @Test
    fun aSearchWithNoMatchListsNothing() {
        val search = Robolectric.buildActivity(SearchCityActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText("不存在的城")
        val list = search.findViewById<RecyclerView>(R.id.rv_search_city)

        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("", SelectCityHelper.getInstance().getCityCode())
    }
}
