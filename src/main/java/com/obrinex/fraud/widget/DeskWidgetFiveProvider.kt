/*
 * Keeps a stored "show" flag for widget 5 and a placed-widget counter shared by all six providers
 * in step with this widget's lifecycle, and asks the shared widget manager to refresh it. Android
 * calls onEnabled when the first instance of this provider is placed, onDeleted for each batch of
 * removed instances, and onUpdate on each refresh. The flag key ends in 5, while the counter key
 * is common to every provider, so all six read and write one total.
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

class DeskWidgetFiveProvider : BaseAppWidgetProvider() {
    companion object {
        private const val TAG = "DeskWidgetProvider"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        // The flag is a plain boolean, so repeated deletes simply leave it false.
        SpHelper.putBoolean("desk_show_status_widger_5", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // The guard keeps a stored 0 from becoming -1: 2 becomes 1, 1 becomes 0 and 0 stays 0.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Marks widget 5 as shown before the shared total is raised.
        SpHelper.putBoolean("desk_show_status_widger_5", true)
        // Read-then-write increment: a stored 3 becomes 4, and a missing key reads as 0 and is
        // saved as 1.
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
            // Interpolating an IntArray prints its type and hash code, not the widget ids it
            // holds.
            YLog.e(TAG, "intArray:$appWidgetIds")
            // Runs only when the platform passes a non-null context; the 5 selects this widget in
            // the shared manager.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,5)
        }
        YLog.e(TAG, "onUpdate")
    }
}
