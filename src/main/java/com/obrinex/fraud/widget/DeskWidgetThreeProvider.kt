/*
 * Mirrors the lifecycle of home screen widget 3 into preferences: a flag whose key ends in 3, and
 * a placed-widget count shared with the five other providers. The first placed instance sets the
 * flag and raises the count. Deleted instances clear the flag and lower the count, but never below
 * zero. Refresh requests are passed to the shared manager with index 3 when a context is present.
 */
package com.obrinex.fraud.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.vallaria.common.utils.YLog
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import app.commonfunction.desktopWidget.BaseAppWidgetProvider
import app.commonfunction.desktopWidget.DeskWidgetConfigManager
import app.commonfunction.desktopWidget.DesktopWidgetManager

class DeskWidgetThreeProvider : BaseAppWidgetProvider() {
    companion object {
        private const val TAG = "DeskWidgetProvider"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        // Clears only widget 3's flag; the other widgets' flags are left untouched.
        SpHelper.putBoolean("desk_show_status_widger_3", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // A count of zero stays zero, while any positive value drops by exactly one per onDeleted
        // call.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    /**
     * Stored state is not reset here, only in onDeleted.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SpHelper.putBoolean("desk_show_status_widger_3", true)
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // Increments the value just read, e.g. 1 to 2 when another widget is already counted.
        SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count + 1)

    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        YLog.e(TAG, "onReceive")
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.apply {
            // Logs the array reference rather than the individual ids.
            YLog.e(TAG, "intArray:$appWidgetIds")
            // The index 3 identifies this widget to the shared manager.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,3)
        }
        YLog.e(TAG, "onUpdate")
    }
}
