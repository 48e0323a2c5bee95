/*
 * Fetches the desk widget configuration, caches its template values in SpHelper, and dispatches
 * widgets according to the notificationBarStyle the caller passes. One shared instance from
 * getInstance owns a single CountDownTimer. When the timer finishes it calls
 * fetchAndDispatchConfig(0, false), which refreshes the widgets already placed and restarts the
 * timer, so the fetch repeats while the loop monitor time is non-zero. Style -9 resets the
 * per-widget send records stored as JSON, and -1 uses those records and the last send time to push
 * at most one new widget per call. Any other value refreshes the entry whose style matches, and
 * the remaining time saved on each tick lets a restarted timer resume instead of starting over.
 */
package app.commonfunction.desktopWidget;

import android.os.Build;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetStatusBean;
import app.commonfunction.notification.DateUtil;
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeskWidgetConfigManager {
    //挂件样式标记的前缀
    public static final String stringKeyA = StringDecoder.decode("", "");
    public static final String stringKeyB = StringDecoder.decode("", "");
    public static final String stringKeyC = StringDecoder.decode("", "");
    public static final String stringKeyD = StringDecoder.decode("", "");
    public static final String stringKeyE = StringDecoder.decode("", "");
    public static final String stringKeyF = StringDecoder.decode("", "");
    //桌面上已放置的挂件个数（六个挂件共用）
    public static final String WIDGET_DESK_HAVE_NUMBER = "widget_desk_have_number";

    /**
     * The request is asynchronous, so all work happens in the callbacks; a null config does
     * nothing, and in that case no timer is restarted. autoSend is passed unchanged to
     * refreshWidget, where it decides between a pin request and a plain update.
     */
    public void fetchAndDispatchConfig(int notificationBarStyle, boolean autoSend) {
        RequestConfigViewModel requestConfigViewModel = new RequestConfigViewModel();

        requestConfigViewModel.getDeskWidgetConfig(new RequestConfigViewModel.DeskWidgetConfigListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onSuccess(@Nullable DeskWidgetConfigBean data) {
                if (data != null) {

                    YLog.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // Each template value is cached under its key so other code can read it
                    // without a request; DesktopWidgetManager reads the single-start and
                    // all-request max keys as caps on pin requests.
                    SpHelper.INSTANCE.putInt(loopMonitorTimeKey, data.getDesktopPendantTemplateVO().getLoopMonitorTime());
                    SpHelper.INSTANCE.putInt(answerXTriggerKey, data.getDesktopPendantTemplateVO().getAnswerXTrigger());
                    SpHelper.INSTANCE.putInt(shortVideoPageStayXSecondsKey, data.getDesktopPendantTemplateVO().getShortVideoPageStayXSeconds());
                    SpHelper.INSTANCE.putInt(singleStartRequestAddMaxNumKey, data.getDesktopPendantTemplateVO().getSingleStartRequestAddMaxNum());
                    SpHelper.INSTANCE.putInt(extractAuditPopCloseSwitchKey, data.getDesktopPendantTemplateVO().getExtractAuditPopCloseSwitch());
                    SpHelper.INSTANCE.putInt(allRequestAddMaxNumKey, data.getDesktopPendantTemplateVO().getAllRequestAddMaxNum());
                    SpHelper.INSTANCE.putInt(extractSuccessPopCloseSwitchKey, data.getDesktopPendantTemplateVO().getExtractSuccessPopCloseSwitch());
                    SpHelper.INSTANCE.putInt(extractFailurePopCloseSwitchKey, data.getDesktopPendantTemplateVO().getExtractFailurePopCloseSwitch());
                    SpHelper.INSTANCE.putInt(tab4ToTab1SwitchKey, data.getDesktopPendantTemplateVO().getTab4ToTab1Switch());
                    SpHelper.INSTANCE.putInt(tab4ToTab2SwitchKey, data.getDesktopPendantTemplateVO().getTab4ToTab2Switch());
                    SpHelper.INSTANCE.putInt(tab4ToTab3SwitchKey, data.getDesktopPendantTemplateVO().getTab4ToTab3Switch());
                    SpHelper.INSTANCE.putInt(startupAppTimeKey, data.getDesktopPendantTemplateVO().getStartupAppTime());
                    // The check interval mirrors the loop monitor time in minutes; startTimer
                    // turns it into milliseconds (5 becomes 300000), and onFailed reads it when no
                    // fresh config is available.
                    setCheckInterval(data.getDesktopPendantTemplateVO().getLoopMonitorTime());
                    if (notificationBarStyle == -9) { //在指定场景才重启计时器
                        //监听次数大于0且尚未计时，即创建倒计时
                        if (SpHelper.INSTANCE.getInt(monitorActiveCountKey, 0) > 0 && countDownTimer == null && data.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                            restartTimer();
                        }
                        //重置缓存的挂件发送记录
                        List<DeskWidgetStatusBean> deskWidgetStatusBeans = new ArrayList<>();
                        for (int i = 0; i < data.getDesktopPendantConfigVOList().size(); i++) {
                            DeskWidgetStatusBean deskWidgetStatusBean = new DeskWidgetStatusBean();
                            deskWidgetStatusBean.setId(data.getDesktopPendantConfigVOList().get(i).getId());
                            deskWidgetStatusBean.setReminderMinInterval(data.getDesktopPendantConfigVOList().get(i).getReminderMinInterval());
                            deskWidgetStatusBean.setCurrentSendNumber(0);
                            deskWidgetStatusBeans.add(deskWidgetStatusBean);
                        }
                        SpHelper.INSTANCE.putString(statusJsonKey, gson.toJson(deskWidgetStatusBeans));
                    } else if (notificationBarStyle == 0) {
                        // Style 0 is the timer's path: it refreshes only the styles whose marker
                        // key exists, and the timer passes autoSend false, so updateWidgetState
                        // updates those widgets rather than pinning them.
                        for (int i = 0; i < data.getDesktopPendantConfigVOList().size(); i++) {
                            //判断本地存储是否包含该通知栏样式
                            if (SpHelper.INSTANCE.contains(stringKeyA + data.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle())) {
                                DesktopWidgetManager.getInstance().refreshWidget(data.getDesktopPendantConfigVOList().get(i), data.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle(), autoSend);
                            }
                        }
                        // Restarting after the refresh keeps the loop going; a loop monitor time
                        // of 0 ends it here.
                        if (data.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                            restartTimer();//递归延时
                        }
                    } else if (notificationBarStyle == -1) {
                        //按缓存的发送记录依次添加新挂件
                        List<DeskWidgetStatusBean> deskWidgetStatusBeans = gson.fromJson(SpHelper.INSTANCE.getString(statusJsonKey), new TypeToken<List<DeskWidgetStatusBean>>() {
                        }.getType());
                        //对比请求时间是否满足大于自动发送频率
                        boolean isTime = DateUtil.isExpired(getLastSendTime(), data.getDesktopPendantTemplateVO().getRequestAddMinInterval());
                        // isTime is computed once before the loop, so every entry in this pass is
                        // judged against the same last send time.
                        for (int i = 0; i < data.getDesktopPendantConfigVOList().size(); i++) {
                            //搜索每个挂件样式是否满足发送条件
                            int notificationBarStyle1 = data.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle();
                            int currentSendNumber = deskWidgetStatusBeans.get(i).getCurrentSendNumber();
                            // An entry qualifies when its style has no marker key, its record's
                            // send count is below that entry's own single-start max, and the
                            // minimum request interval has passed since the last send.
                            if (!SpHelper.INSTANCE.contains(stringKeyA + notificationBarStyle1) && currentSendNumber < data.getDesktopPendantConfigVOList().get(i).getSingleStartRequestAddMaxNum() && isTime) {
                                //设置最新发送时间
                                setLastSendTime(System.currentTimeMillis());
                                //同步更新缓存，为了更新缓存中挂件已发送个数
                                deskWidgetStatusBeans.get(i).setCurrentSendNumber(currentSendNumber + 1);
                                // The record is saved with the raised count before the widget is
                                // sent, so the next -1 call sees this send even if building the
                                // widget fails.
                                SpHelper.INSTANCE.putString(statusJsonKey, gson.toJson(deskWidgetStatusBeans));
                                //发送桌面挂件
                                DesktopWidgetManager.getInstance().refreshWidget(data.getDesktopPendantConfigVOList().get(i), notificationBarStyle1, true);
                                // Returning after the first match pushes at most one widget per
                                // call; the earliest qualifying entry in list order wins, and this
                                // branch never touches the timer.
                                return;
                            }
                        }
                    } else {
                        // For any other style, the first entry with that style is refreshed and
                        // the timer restarted when the loop time is non-zero; if no entry matches,
                        // nothing is refreshed and the timer stays as it was.
                        for (int i = 0; i < data.getDesktopPendantConfigVOList().size(); i++) {
                            int notificationBarStyle1 = data.getDesktopPendantConfigVOList().get(i).getNotificationBarStyle();
                            if (notificationBarStyle1 == notificationBarStyle) {
                                DesktopWidgetManager.getInstance().refreshWidget(data.getDesktopPendantConfigVOList().get(i), notificationBarStyle1, autoSend);
                                if (data.getDesktopPendantTemplateVO().getLoopMonitorTime() != 0) {
                                    restartTimer();
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(@Nullable String error) {
                YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                // Only the timer path (style 0) reschedules on failure, using the stored check
                // interval because no new config arrived; without this, a single failed request
                // would end the periodic loop.
                if (notificationBarStyle == 0 && getCheckInterval() != 0) {
                    restartTimer();//递归延时
                }
            }
        });
    }

    /**
     * The holder class is loaded on the first call to getInstance, which creates the single
     * instance lazily, and the JVM's class initialization makes that creation thread-safe.
     */
    private static class ConfigManagerHolder {
        private static DeskWidgetConfigManager INSTANCE = new DeskWidgetConfigManager();
    }

    public static DeskWidgetConfigManager getInstance() {
        return ConfigManagerHolder.INSTANCE;
    }


    public static String loopMonitorTimeKey = StringDecoder.decode("", "");

    // 获取本地存储中的最后发送时间
    public long getLastSendTime() {
        // 0 is returned when nothing has been sent yet.
        return SpHelper.INSTANCE.getLong(lastSendTimeKey, 0);
    }

    public int getRemainingTime() {
        // Holds the milliseconds left in the last countdown, saved on every tick and reset to 0
        // when the countdown finishes.
        return (int) SpHelper.INSTANCE.getLong(remainingTimeKey, 0);
    }

    public int getCheckInterval() {
        // Defaults to 5 minutes until a successful fetch stores the loop monitor time.
        return SpHelper.INSTANCE.getInt(checkIntervalMinutesKey, 5);
    }


    public static String answerXTriggerKey = StringDecoder.decode("", "");
    public static String extractSuccessPopCloseSwitchKey = StringDecoder.decode("", "");
    public static String shortVideoPageStayXSecondsKey = StringDecoder.decode("", "");
    public static String startupAppTimeKey = StringDecoder.decode("", "");
    public static String singleStartRequestAddMaxNumKey = StringDecoder.decode("", "");
    public static String extractAuditPopCloseSwitchKey = StringDecoder.decode("", "");
    public static String tab4ToTab1SwitchKey = StringDecoder.decode("", "");
    public static String tab4ToTab2SwitchKey = StringDecoder.decode("", "");
    public static String tab4ToTab3SwitchKey = StringDecoder.decode("", "");
    public static String allRequestAddMaxNumKey = StringDecoder.decode("", "");
    public static String extractFailurePopCloseSwitchKey = StringDecoder.decode("", "");


    public static String checkIntervalMinutesKey = StringDecoder.decode("", "");
    public static String remainingTimeKey = StringDecoder.decode("", "");

    // 私有变量：倒计时器
    private CountDownTimer countDownTimer;

    // 监听状态
    public static String monitorActiveCountKey = StringDecoder.decode("", "");
    public static String lastSendTimeKey = StringDecoder.decode("", "");//上一次发送时间
    public static String dailySendCountKey = StringDecoder.decode("", "");//自动出现计数器
    public static String totalSendCountKey = StringDecoder.decode("", "");//自动出现累计计数器
    public static String statusJsonKey = StringDecoder.decode("", "");//桌面挂件发送记录JSON数据

    private final String logTag = StringDecoder.decode("", "");
    private long tickIntervalMs = 1000;
    private long oneMinuteMs = tickIntervalMs * 60;
    /**
     * Duration in milliseconds chosen by startTimer for the countdown it creates.
     */
    private int timerDurationMs = 0;
    /**
     * Serializes and parses the list of send records kept under statusJsonKey.
     */
    private Gson gson = new Gson();


    // 更新上一次发送时间
    public void setLastSendTime(long newLastSendTime) {
        SpHelper.INSTANCE.putLong(lastSendTimeKey, newLastSendTime);
    }

    public void setRemainingTime(long remainingTime) {
        SpHelper.INSTANCE.putLong(remainingTimeKey, remainingTime);
    }


    // 更新检查间隔（分钟）
    public void setCheckInterval(int minutes) {
        SpHelper.INSTANCE.putInt(checkIntervalMinutesKey, minutes);
    }


    /**
     * The stop must come first, because startTimer does nothing while a timer exists.
     */
    public void restartTimer() {
        stopTimer();
        startTimer();
    }

    // 启动定时器
    public void startTimer() {
        if (countDownTimer == null) {
            // Under 5000 ms left means a fresh full interval; otherwise the countdown resumes.
            // With a check interval of 5 and 120000 saved, it runs 120000 ms; with 3000 saved, it
            // runs 300000. Math.max keeps the duration at least 1 ms when the interval is 0 or
            // negative.
            if (getRemainingTime() < 5000) {
                timerDurationMs = Math.max(getCheckInterval() * 60000, 1);
            } else {
                timerDurationMs = getRemainingTime();
            }
            // Ticks every 10000 ms, so at most about 10 seconds of progress is lost if the
            // countdown is cancelled between saves.
            countDownTimer = new CountDownTimer(timerDurationMs, 10000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 每10秒存储一次剩余时间
                    setRemainingTime(millisUntilFinished);
                    YLog.d(StringDecoder.decode("", ""), millisUntilFinished + StringDecoder.decode("", ""));

                }

                @Override
                public void onFinish() {
                    // 定时器结束
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // Clearing the saved time makes the next startTimer use the full interval,
                    // since 0 is under the 5000 ms threshold.
                    setRemainingTime(0);
                    // Style 0 with autoSend false refreshes the placed widgets and, when the loop
                    // time is non-zero, starts the next countdown.
                    fetchAndDispatchConfig(0, false);

                }
            }.start();
        }
    }

    // 停止定时器
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field is what lets the next startTimer create a new countdown.
            countDownTimer = null;
        }
    }
}
