// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment that holds this fragment. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavId = 0
private var lastNavTime = 0L

/** Follows navigation action [resId] (with [bundle]); the same action again within [interval] ms is ignored. */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    if (resId == lastNavId && now - lastNavTime < interval) return
    lastNavId = resId
    lastNavTime = now
    navigate(resId, bundle)
}
