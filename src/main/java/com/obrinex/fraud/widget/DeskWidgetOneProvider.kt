/*
 * Records the placement and removal of home screen widget 1 in shared preferences, and routes
 * refreshes of the widget to the shared widget manager. Placing the first instance sets the flag
 * whose key ends in 1 and raises the placed-widget total that all six providers share. Removing
 * instances clears the flag and lowers that total, with a floor at zero. Unlike most of the other
 * providers, this one also logs when it is enabled and disabled.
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

class DeskWidgetOneProvider : BaseAppWidgetProvider() {
    companion object {
        private const val TAG = "DeskWidgetProvider"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        // Sets widget 1's flag to false whatever its previous value.
        SpHelper.putBoolean("desk_show_status_widger_1", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // Prevents a negative total: with a stored 1 the result is 0, and with a stored 0 nothing
        // is written.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    override fun onDisabled(context: Context) {
        // Neither the flag nor the counter changes here, so any reset on the last removal comes
        // from onDeleted alone.
        super.onDisabled(context)
        YLog.e(TAG, "onDisabled")

    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        YLog.e(TAG, "onEnabled")
        SpHelper.putBoolean("desk_show_status_widger_1", true)
        // Reads the shared total before writing it back plus one, so 4 becomes 5.
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count + 1)

    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        YLog.e(TAG, "onReceive")
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.apply {
            YLog.e(TAG, "intArray:$appWidgetIds")
            // Index 1 tells the shared manager which widget to refresh; false is passed through
            // unchanged.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,1)
        }
        YLog.e(TAG, "onUpdate")
    }

}
