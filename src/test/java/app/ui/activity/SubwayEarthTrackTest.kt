/*
 * Robolectric tests that drive three screens through their views: the subway station picker
 * handing back a choice, the 3D earth page opening after the cruise screen has located the device,
 * and the track record page listing a searched route. Each test builds its activity with
 * Robolectric, acts through findViewById and performClick, and drains the main looper so posted
 * work runs before asserting. The location test depends on call order: the cruise screen must run
 * first, because the earth page's start point is read back from the MapHelper singleton they
 * share.
 */
package app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.data.model.bean.SubwayStationBean
import dlkj.cnpx.ssgjjht.helper.MapHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubwayEarthTrackTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun firstRow(list: RecyclerView): View {
        // A RecyclerView binds rows only during layout, so the list is first measured and laid out
        // at a fixed 1000 by 2000 size. Without this, findViewHolderForAdapterPosition returns
        // null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aStationPickedFromTheSubwayStationsIsHandedBack() {
        val stations = arrayListOf(SubwayStationBean("人民广场"), SubwayStationBean("市政府"))
        // The stations go in as a parcelable list. The intent's component is set by class name
        // within the app's package, so buildActivity starts the picker with this intent.
        val intent = Intent().putParcelableArrayListExtra(SubwayStationSelectActivity.EXTRA_SELECT_STATIONS, stations)
        val select = Robolectric.buildActivity(SubwayStationSelectActivity::class.java,
            intent.setClassName("com.xzy.ssgjjht", SubwayStationSelectActivity::class.java.name)).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)

        // Tapping the first row picks the first station, which must finish the picker with
        // RESULT_OK.
        firstRow(list).performClick()

        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // the station name and the search type go under the same hidden key (decision 5): the type is what remains
        assertTrue(shadowOf(select).resultIntent.hasExtra(""))
    }

    @Test
    fun theEarthOpensWithItsTitleBarAtTheCurrentLocation() {
        // cruising in the city locates the device (the stand-in's located point)
        val cruise = Robolectric.buildActivity(CourierActivity::class.java).setup().get()
        // Opening the cruiser sets the shared location first. The idle lets its posted work finish
        // before the earth page is built and reads it.
        cruise.findViewById<View>(R.id.open_cruiser).performClick()
        idle()
        val earth = Robolectric.buildActivity(Earth3DActivity::class.java).setup().get()
        idle()

        assertEquals(View.VISIBLE, earth.findViewById<View>(R.id.cl_bar).visibility)
        // The start latitude is read from MapHelper's singleton state rather than from the page,
        // and is compared within 1e-6 degrees.
        assertEquals(30.4955, MapHelper.getInstance().startLat, 1e-6)
        earth.findViewById<View>(R.id.img_back).performClick()
        assertTrue(earth.isFinishing)
    }

    @Test
    fun aStartedTrackRecordIsListed() {
        val page = Robolectric.buildActivity(TrackRecordActivity::class.java).setup().get()
        idle()
        // With no saved record the empty view shows; after one search it must be hidden.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_view_record).visibility)
        page.findViewById<EditText>(R.id.et_search_start).setText("人民广场")
        page.findViewById<EditText>(R.id.et_search_end).setText("北湖公园")
        page.findViewById<View>(R.id.tv_search).performClick()

        val list = page.findViewById<RecyclerView>(R.id.recycler_history)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("人民广场 - 北湖公园", firstRow(list).findViewById<TextView>(R.id.tv_track_name).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view_record).visibility)

        // the page's view made again while the fragment stays lists the saved record once
        val fragment = page.supportFragmentManager.fragments.first()
        // Detach and attach with commitNow destroy and rebuild the fragment's view synchronously,
        // while the fragment instance survives. A count of 2 afterwards would mean the record was
        // added again when the view was created.
        page.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        page.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(1, page.findViewById<RecyclerView>(R.id.recycler_history).adapter!!.itemCount)
    }
}
