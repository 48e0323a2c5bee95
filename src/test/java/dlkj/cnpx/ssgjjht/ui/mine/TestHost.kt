/*
 * Hosts a single fragment for page tests without the app's own navigation graph. TestHost builds a
 * plain themed activity and a NavController whose graph is made in code from RecordingNavigator
 * destinations. It attaches that controller to the content view and adds the fragment there, so
 * the fragment's navigation calls resolve to this controller. RecordingNavigator keeps every
 * navigate and back call as data, which tests read through visited, arguments and poppedUp.
 */
package dlkj.cnpx.ssgjjht.ui.mine

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Records the destinations a fragment navigates to (the home's nav graph is not part of these tests). */
@Navigator.Name("test")
class RecordingNavigator : Navigator<NavDestination>() {
    val visited = mutableListOf<Int>()
    val arguments = mutableListOf<Bundle?>()
    /**
     * Counts back calls only; nothing is removed, so every back press leaves the page in place and
     * is counted again.
     */
    var poppedUp = 0

    override fun createDestination() = NavDestination(this)

    /**
     * Records the destination id, which equals the action id because each action leads to a
     * destination of its own id, and returns the destination so that NavController treats the move
     * as done.
     */
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
        visited += destination.id
        arguments += args
        return destination
    }

    /**
     * Reports success, keeping no state beyond the count.
     */
    override fun popBackStack(): Boolean {
        poppedUp++
        return true
    }
}

/**
 * A plain AppCompatActivity holding [fragment], with a NavController standing on the fragment's page
 * (above a start page) and one action per id in [actions] (each leading to a destination of that id).
 */
class TestHost<F : Fragment>(val fragment: F, actions: List<Int>) {
    val navigator = RecordingNavigator()
    /**
     * The theme is applied before setup, because AppCompat views inflated during setup require an
     * AppCompat theme.
     */
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.xzy.ssgjjht.R.style.AppTheme) }.setup().get()
    val nav = NavController(activity)

    init {
        nav.navigatorProvider.addNavigator(navigator)
        // The graph itself comes from the NavGraphNavigator that NavController's provider holds by
        // default; only the graph's children use the recording navigator.
        val graph = nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination()
        graph.addDestination(navigator.createDestination().apply { id = START })
        graph.addDestination(navigator.createDestination().apply { id = PAGE })
        actions.forEach { action ->
            graph.addDestination(navigator.createDestination().apply { id = action })
            // Each action id leads to a destination with the same id, so a recorded destination id
            // tells which action the page used.
            graph.putAction(action, action)
        }
        graph.startDestination = START
        nav.graph = graph
        // Moving to PAGE above START gives the page an entry below it to pop back to. This move is
        // recorded as well, and the two clears below remove it.
        nav.navigate(PAGE)
        navigator.visited.clear()
        navigator.arguments.clear()
        // Navigation finds the controller by walking up from a view, so the controller is set on
        // the content view that the fragment is added to.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        // commitNow attaches the fragment synchronously, and the idle that follows runs whatever
        // the fragment posted while starting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        const val START = 0x7f7f0001
        const val PAGE = 0x7f7f0002
    }
}
