// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment that holds this fragment. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavTime = 0L

/** Follows navigation action [resId] (with [bundle]); a second call within [interval] ms is ignored. */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    if (lastNavTime != 0L && now - lastNavTime < interval) return
    lastNavTime = now
    navigate(resId, bundle)
}
