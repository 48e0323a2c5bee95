/*
 * Open base class for home-screen widget providers. Each lifecycle callback it overrides only
 * forwards to AppWidgetProvider, so a subclass can override any one hook and call super to keep
 * the platform's default handling.
 */
package app.commonfunction.desktopWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

open class BaseAppWidgetProvider :AppWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // The context and id array are nullable here and go to the superclass unchanged.
        super.onUpdate(context, appWidgetManager, appWidgetIds)

    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        // The old and new id arrays pair up by position: each restored widget's old id maps to the
        // new id at the same index.
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }


    companion object {

    }

}
