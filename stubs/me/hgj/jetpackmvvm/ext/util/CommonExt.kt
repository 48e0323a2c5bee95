// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from its callers in this app.
package me.hgj.jetpackmvvm.ext.util

import android.view.View
import com.google.gson.Gson
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/** Sets one click handler on all [views]. */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { view -> onClick(view) } }
}

/** Sets one click handler on all [views]; a view clicked again within [interval] ms is ignored. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval) { view -> onClick(view) } }
}

/** Like [setOnclickNoRepeat], with a longer guard against a second click. */
fun setOnclickNoTwoRepeat(vararg views: View?, interval: Long = 1000, onClick: (View) -> Unit) {
    setOnclickNoRepeat(*views, interval = interval, onClick = onClick)
}

/** This object as JSON. */
fun Any?.toJson(): String = Gson().toJson(this)
