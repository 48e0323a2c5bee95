/*
 * Builds RemoteViews for a widget config entry and then either asks the launcher to pin the widget
 * or updates the placed instances of its provider. A notificationBarStyle from 1 to 6 selects one
 * of six AppWidgetProvider classes. A pin request is made only when autoSend is true and both
 * stored send counters are below their configured caps, and each request raises both counters.
 * triggerWidget goes through DeskWidgetConfigManager.fetchAndDispatchConfig, which calls back into
 * refreshWidget once the config arrives.
 */
package app.commonfunction.desktopWidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.obrinex.fraud.widget.DeskWidgetFiveProvider;
import com.obrinex.fraud.widget.DeskWidgetFourProvider;
import com.obrinex.fraud.widget.DeskWidgetOneProvider;
import com.obrinex.fraud.widget.DeskWidgetSixProvider;
import com.obrinex.fraud.widget.DeskWidgetThreeProvider;
import com.obrinex.fraud.widget.DeskWidgetTwoProvider;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;

public class DesktopWidgetManager {
    public static String TAG = StringDecoder.decode("", "");

    /**
     * Set lazily by refreshWidget; updateWidgetState depends on refreshWidget having run first.
     */
    public AppWidgetManager appWidgetManager;

    public static DesktopWidgetManager getInstance() {
        return DesktopWidgetManagerHolder.INSTANCE;
    }

    private static class DesktopWidgetManagerHolder {
        static DesktopWidgetManager INSTANCE = new DesktopWidgetManager();
    }

    private void updateWidgetState(int notificationBarStyle, boolean autoSend, RemoteViews remoteViews) {
        ComponentName componentName = null;
        // A style outside 1 to 6 matches no case, so componentName stays null and is passed on as
        // it is.
        switch (notificationBarStyle) {
            case 1:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetOneProvider.class);
                break;
            case 2:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetTwoProvider.class);
                break;
            case 3:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetThreeProvider.class);
                break;
            case 4:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetFourProvider.class);
                break;
            case 5:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetFiveProvider.class);
                break;
            case 6:
                componentName = new ComponentName(AppHolder.instance.getApplicationContext(), DeskWidgetSixProvider.class);
                break;
        }
        int dailySendCount = SpHelper.INSTANCE.getInt(DeskWidgetConfigManager.dailySendCountKey, 0);
        int totalSendCount = SpHelper.INSTANCE.getInt(DeskWidgetConfigManager.totalSendCountKey, 0);

        try {
            // Both caps default to 1 when no config has been cached. For example, with counters 0
            // and 3 and caps 2 and 3, the total check fails, so the widget is updated instead of
            // pinned.
            if (autoSend && dailySendCount < SpHelper.INSTANCE.getInt(DeskWidgetConfigManager.singleStartRequestAddMaxNumKey, 1) && totalSendCount < SpHelper.INSTANCE.getInt(DeskWidgetConfigManager.allRequestAddMaxNumKey, 1)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appWidgetManager.requestPinAppWidget(componentName, null, null);
                }
                // The pin request's result is not checked; both counters rise whenever this branch
                // runs.
                SpHelper.INSTANCE.putInt(DeskWidgetConfigManager.dailySendCountKey, ++dailySendCount);
                SpHelper.INSTANCE.putInt(DeskWidgetConfigManager.totalSendCountKey, ++totalSendCount);
                YLog.d(TAG, StringDecoder.decode("", ""));
            } else {
                YLog.d(TAG, StringDecoder.decode("", ""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appWidgetManager.updateAppWidget(componentName, remoteViews);
                }
            }
        } catch (Exception exception) {
            YLog.i(TAG, exception.toString());
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void refreshWidget(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean beans, int notificationBarStyle, boolean autoSend) {

        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(AppHolder.instance.getApplicationContext());
        }
        try {
            // updateWidgetState runs from the callback with the views that createViews builds, and
            // any throwable from building is logged here instead of reaching the config callback.
            DesktopWidgetViews.createViews(beans, remoteViews -> updateWidgetState(notificationBarStyle, autoSend, remoteViews));
        } catch (Throwable throwable) {
            YLog.e(TAG, StringDecoder.decode("", "") + throwable);
        }

    }

    /**
     * The parameter order differs from fetchAndDispatchConfig, which takes the style first and
     * autoSend second.
     */
    public void triggerWidget(Context context, boolean autoSend, int notificationBarStyle) {
        //请求最新配置，并按指定样式分发
        DeskWidgetConfigManager.getInstance().fetchAndDispatchConfig(notificationBarStyle, autoSend);
    }
}
