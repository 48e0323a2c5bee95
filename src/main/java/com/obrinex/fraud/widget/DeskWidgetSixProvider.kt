/*
 * Keeps widget 6's boolean flag and the placed-widget total shared with the other providers in
 * line with platform lifecycle callbacks. The flag is set and the total raised by one in
 * onEnabled. In onDeleted the flag is cleared and the total lowered by one, stopping at zero.
 * onUpdate asks the shared manager to refresh widget 6 whenever a context is supplied. Unlike most
 * of the other providers, this one logs no widget ids during updates.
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

class DeskWidgetSixProvider : BaseAppWidgetProvider() {
    companion object {
        private const val TAG = "DeskWidgetProvider"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        // The key suffix 6 keeps this flag separate from the other widgets' flags.
        SpHelper.putBoolean("desk_show_status_widger_6", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // With the total at 0 the write is skipped; otherwise 3 becomes 2.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    /**
     * Runs for the first placed instance of this provider, raising the shared total once at that
     * point.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SpHelper.putBoolean("desk_show_status_widger_6", true)
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // A missing counter key reads as 0, so the first enable stores 1.
        SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count + 1)

    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        YLog.e(TAG, "onReceive")
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.apply {
            // Only reached when the nullable context is non-null; index 6 selects this widget.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,6)
        }
        // Logged even when the context was null and no refresh was requested.
        YLog.e(TAG, "onUpdate")
    }
}
