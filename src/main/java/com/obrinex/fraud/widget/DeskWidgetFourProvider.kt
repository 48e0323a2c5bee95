/*
 * Ties the lifecycle of home screen widget 4 to two stored values: a per-widget boolean whose key
 * ends in 4, and a placed-widget total shared with the other five providers. onEnabled sets the
 * flag and adds one to the total. onDeleted clears the flag and subtracts one, but never goes
 * below zero. onUpdate hands the refresh to the shared widget manager with the index 4, and only
 * does so when a context is present.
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

/**
 * Shares the log tag "DeskWidgetProvider" with most of the other providers, so its log lines carry
 * no widget number.
 */
class DeskWidgetFourProvider : BaseAppWidgetProvider() {
    companion object {
        private const val TAG = "DeskWidgetProvider"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        // Clears widget 4's flag before the shared counter is adjusted.
        SpHelper.putBoolean("desk_show_status_widger_4", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // A stored count of 0 is left as is rather than saved as -1.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    /**
     * Leaves both the flag and the shared total untouched; only onDeleted lowers them.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SpHelper.putBoolean("desk_show_status_widger_4", true)
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // Adds one to the shared total, for example 0 to 1 when no widget has been counted yet.
        SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count + 1)

    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        YLog.e(TAG, "onReceive")
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.apply {
            // This prints the array's identity string, not its contents.
            YLog.e(TAG, "intArray:$appWidgetIds")
            // Skipped entirely when the context is null, since the call sits inside the safe-call
            // block.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,4)
        }
        YLog.e(TAG, "onUpdate")
    }
}
