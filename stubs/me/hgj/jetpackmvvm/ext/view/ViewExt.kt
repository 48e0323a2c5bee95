// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/** A click handler that ignores a second click on this view within [interval] ms. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last >= 0 && now - last < interval) return@setOnClickListener
        last = now
        action(it)
    }
}

/** Whether this fragment is still attached to a live activity and has its view. */
fun Fragment.isFragmentAlive(): Boolean =
    isAdded && !isDetached && !isRemoving && view != null && activity?.isFinishing == false
