/*
 * Tracks home screen widget 2 by keeping a flag whose key ends in 2, and a placed-widget total
 * shared with the other providers, aligned with its lifecycle. On enable the flag is set and the
 * total raised by one. On delete the flag is cleared and the total lowered, with a floor at zero.
 * Updates with a context are forwarded to the shared manager as widget 2.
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

class DeskWidgetTwoProvider : BaseAppWidgetProvider() {
    companion object {
        /**
         * This is the only provider here with its own tag, so its log lines can be told apart from
         * the others.
         */
        private const val TAG = "DeskWidgetProvider2"
    }

    override fun onDeleted(context: Context, ids: IntArray?) {
        super.onDeleted(context, ids)
        YLog.e(TAG, "onDeleted")
        SpHelper.putBoolean("desk_show_status_widger_2", false)
        // number of desktop widgets currently placed
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // The decrement applies only when the stored value is nonzero, so 0 never turns into -1.
        if (count != 0) {
            SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count - 1)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Logs only; the flag and the total keep whatever onDeleted last wrote.
        YLog.e(TAG, "onDisabled")
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        YLog.e(TAG, "onEnabled")
        SpHelper.putBoolean("desk_show_status_widger_2", true)
        val count = SpHelper.getInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, 0)
        // The shared total goes up by one, for example 2 to 3.
        SpHelper.putInt(DeskWidgetConfigManager.WIDGET_DESK_HAVE_NUMBER, count + 1)

    }

    /**
     * The intent is typed as nullable in this provider, unlike the others, and is passed straight
     * to the superclass.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        YLog.e(TAG, "onReceive")
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?.apply {
            // With a null context this call is skipped, and only the log below runs.
            DesktopWidgetManager.getInstance().triggerWidget(this, false,2)
        }
        YLog.e(TAG, "onUpdate")
    }
}
