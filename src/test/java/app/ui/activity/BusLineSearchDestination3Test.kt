package app.ui.activity

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.xzy.ssgjjht.R
import dlkj.cnpx.ssgjjht.app.App
import dlkj.cnpx.ssgjjht.ui.fragment.MapHomeHostActivity
import dlkj.cnpx.ssgjjht.ui.fragment.RouteNavigationHome7Fragment
import dlkj.cnpx.ssgjjht.ui.widget.dialog.LocationPermissionTipsGuideDialog
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineLocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The third destination search, opened from map home 7: suggestions from the stand-in city's data, a picked place opens and is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BusLineSearchDestination3Test {

    private fun RecyclerView.row(position: Int): View {
        val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
        adapter!!.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun typingAPlaceSuggestsItAndThePickedOneOpensAndIsKept() {
        // the map home variant 7 opens this search from its search bar (location permission granted)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions("")
        val host = Robolectric.buildActivity(MapHomeHostActivity::class.java).setup().get()
        val home = RouteNavigationHome7Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        while (app.nextStartedActivity != null) { /* drop */ }
        home.mViewBind.clSearchRoute.performClick()
        val opened = app.nextStartedActivity
        assertEquals(BusLineSearchDestinationActivity3::class.java.name, opened?.component?.className)

        val activity = Robolectric.buildActivity(BusLineSearchDestinationActivity3::class.java, opened).setup().get()
        val bind = activity.mViewBind
        while (app.nextStartedActivity != null) { /* drop */ }

        bind.searchEditText.requestFocus()
        bind.searchEditText.setText("人民")
        shadowOf(Looper.getMainLooper()).idle()
        val results = bind.searchCityRecycler
        assertTrue(results.adapter!!.itemCount > 0)
        assertEquals(View.GONE, bind.historyLayout.visibility)

        results.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BusLineDestinationActivity::class.java.name, app.nextStartedActivity?.component?.className)

        bind.searchEditText.requestFocus()
        bind.searchEditText.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, bind.historyLayout.visibility)
        assertEquals(1, bind.historyRecycler.adapter!!.itemCount)
        bind.historyRecycler.row(0).performClick()
        assertEquals(BusLineDestinationActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    @Test
    fun agreeingToTheLocationTipWhenThePermissionIsGrantedStartsLocating() {
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.5,110.5")
        // the system grants the location; the screen's own check asks under hidden names (""), so it shows its tip
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*BusLineListActivity.permissions)
        val activity = Robolectric.buildActivity(BusLineSearchDestinationActivity3::class.java).setup().get()
        val tip = ShadowDialog.getShownDialogs().filterIsInstance<LocationPermissionTipsGuideDialog>().single()

        tip.findViewById<View>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(ViewModelProvider(activity)[BusLineLocationViewModel::class.java].locationData.value)
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
    }
}
