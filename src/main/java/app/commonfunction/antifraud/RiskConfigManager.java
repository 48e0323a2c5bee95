/*
 * Singleton that holds the risk-control config and acts on punishment records. checkRisk goes to
 * refreshConfig, which may return early, loads the stored config once, then goes to fetchConfig
 * and requestRemoteConfig. The idle flag, guarded by lock, allows one remote request at a time,
 * and each exit reports to the ResultCallback. handlePunishRecords sorts records, shows the page
 * or sets the ad block for the first active one, and caches network results. loadLocalConfig reads
 * configKey.
 */
package app.commonfunction.antifraud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.yyplat.util.JsonUtil;
import com.vallaria.common.constant.BaseConstant;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import common.request.policy.gate.RequestGate;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskAdClickConfigBean;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskConfigBean;
import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.RiskTipsBean;
import dlkj.cnpx.ssgjjht.data.model.bean.ApiResponse;
import dlkj.cnpx.ssgjjht.data.model.bean.RiskPunishRecordBean;
import app.ui.activity.TipsExitAppActivity;
import app.ui.activity.TipsWarningActivity;
import app.utils.AdConfigManager;
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestConfigViewModel;

import java.util.Collections;
import java.util.List;

public class RiskConfigManager {

  private final String TAG = StringDecoder.decode("", "");
  // 缓存配置
  private final String configKey = StringDecoder.decode("", "");
  // 上次请求时间
  private long lastRequestTime;
  /**
   * Time of the last successful remote load; refreshConfig uses it to skip requests.
   */
  private long lastConfigTime;
  /**
   * Set only by a successful remote load, never by a local load.
   */
  private boolean configLoaded = false;
  /**
   * Limits the stored-config read to one attempt per process, even if the stored value is empty or
   * unparsable.
   */
  private boolean localLoadAttempted = false;
  // 配置
  private RiskConfigBean riskConfig;
  /**
   * False while a remote request is in flight; read and written only under lock.
   */
  private boolean idle = true;
  private Object lock = new Object();

  public static RiskConfigManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Three checks run in order: a request already in flight, the minimum gap when needIntervalCheck
   * is true, and RequestGate. Each rejection calls onFailed and sends no request.
   */
  private void fetchConfig(Context context, boolean needIntervalCheck, ResultCallback callback) {
    synchronized (lock) {
      if (!idle) {
        YLog.d(TAG, StringDecoder.decode("", ""));
        if (callback != null) {
          callback.onFailed();
        }
        return;
      }
    }
    long currentTimeMillis = System.currentTimeMillis();
    if (needIntervalCheck) {
      //判断请求时间间隔,防止短时间大量请求
      long idleTime = Math.abs(currentTimeMillis - lastRequestTime);
      if (idleTime <= AdConfigManager.minRefreshIntervalMs) {
        YLog.d(TAG, StringDecoder.decode("", ""));
        if (callback != null) {
          callback.onFailed();
        }
        return;
      }
    }
    if (!RequestGate.INSTANCE.isRequestAllowed()) {
      YLog.e(TAG, StringDecoder.decode("", ""));
      if (callback != null) {
        callback.onFailed();
      }
      return;
    }
    synchronized (lock) {
      // Marking the manager busy here makes concurrent callers fail fast until the listener sets
      // idle back to true.
      idle = false;
    }
    // Recorded when the request starts, not when it completes.
    lastRequestTime = currentTimeMillis;
    // The same flag that enabled the interval check also enables one retry.
    requestRemoteConfig(context, needIntervalCheck, callback);
  }

  /**
   * 请求配置
   *
   * @param needRetry 失败时是否重试
   */
  private void requestRemoteConfig(Context context, boolean needRetry, ResultCallback callback) {
    YLog.d(TAG, StringDecoder.decode("", ""));
    new RequestConfigViewModel().getRiskConfig(new RequestConfigViewModel.RiskConfigListener() {
      @Override
      public void onFailed(@Nullable String errorMsg) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
        // 失败重试一次
        if (needRetry) {
          // Retries with needRetry false, so there are at most two attempts. idle stays false
          // across the retry.
          requestRemoteConfig(context, false, callback);
        } else {
          synchronized (lock) {
            idle = true;
          }
          if (callback != null) {
            callback.onFailed();
          }
        }
      }

      @Override
      public void onSuccess(RiskConfigBean bean) {
        if (bean != null) {
          YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + bean);
          // The bean, timestamp, flag and stored JSON are all set before idle is released, so a
          // caller woken by onSuccess sees the new config.
          riskConfig = bean;
          lastConfigTime = System.currentTimeMillis();
          configLoaded = true;
          SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), JsonUtil.toJson(riskConfig));
          synchronized (lock) {
            idle = true;
          }
          if (callback != null) {
            callback.onSuccess();
          }
        } else {
          // A null bean is handled the same way as a failed request.
          if (needRetry) {
            requestRemoteConfig(context, false, callback);
          } else {
            synchronized (lock) {
              idle = true;
            }
            if (callback != null) {
              callback.onFailed();
            }
          }
        }
      }
    });
  }

  /**
   * Type 7 sets a static flag that blocks ad requests. Type 1 opens the exit page and type 2 the
   * warning page, each with tips from getTipsByType. Any other type does nothing.
   */
  public void showRiskPage(int riskType, String punishId) {
    YLog.d(TAG, StringDecoder.decode("", "") + riskType + StringDecoder.decode("", "") + punishId);
    // The debug toast only appears when a punish id is present.
    if (BaseConstant.isDebugMode() && !TextUtils.isEmpty(punishId)) {
      ToastUtils.showShort(StringDecoder.decode("", "") + punishId + StringDecoder.decode("", "") + riskType);
    }
    switch (riskType) {
      case 7:
        AdFactory.adRequestsBlocked = true;
        break;
      case 1:
        try {
          String tips = getTipsByType(riskType);
          Intent intent = new Intent(AppHolder.instance.getApplicationContext(), TipsExitAppActivity.class);
          intent.putExtra(StringDecoder.decode("", ""), tips);
          // Required because the activity is started from the application context, not an
          // activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          AppHolder.instance.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
          // 页面启动失败时忽略
        }
        break;
      case 2:
        try {
          String tips = getTipsByType(riskType);
          Intent intent =
              new Intent(AppHolder.instance.getApplicationContext(), TipsWarningActivity.class);
          intent.putExtra(StringDecoder.decode("", ""), tips);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          AppHolder.instance.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
          // 页面启动失败时忽略
        }
        break;
    }
  }

  /**
   * 处理处罚记录
   * 按优先级排序后展示生效中的最高优先级处罚
   */
  public void handlePunishRecords(List<RiskPunishRecordBean> records, boolean isNetApi) {
    YLog.d(TAG, StringDecoder.decode("", "") + records + StringDecoder.decode("", "") + isNetApi);
    if (records != null && records.size() > 0) {
      // 按照优先级排序.
      Collections.sort(records, (o1, o2) -> {
        // 优先级排序
        int sort_diff = o1.getSort() - o2.getSort();
        return sort_diff;
      });

      // 展示最高优先级的处罚
      for (RiskPunishRecordBean punish : records) {
        // Records with type 0 or lower are never shown.
        if (punish != null && punish.getType() > 0) {
          long start = punish.getPunishTime();
          long end = punish.getCutOffTime();
          // 处罚时间为-1或当前时间未到截止时间时展示
          if (start != -1) {
            long now = AdConfigManager.getServerTime();
            if (now >= end) {
              continue;
            }
          }
          // 展示处罚弹窗
          String punishId = StringDecoder.decode("", "") + punish.getId();
          showRiskPage(punish.getType(), punishId);
          // Only the first active record in sorted order is shown.
          break;
        }
      }

      // 缓存处罚记录
      if (isNetApi) {
        try {
          SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), JsonUtil.toJson(records));
        } catch (Exception e) {
          // 缓存失败时忽略
        }
      }
    } else {
      try {
        if (isNetApi) {
          // An empty or null network result clears the stored records.
          SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), "");
        }
      } catch (Exception e) {
        // 缓存失败时忽略
      }
    }
  }

  /**
   * 检测风控
   */
  public void checkRisk(Context context, ResultCallback callback) {
    // 请求配置
    refreshConfig(context, true, callback);
  }

  /**
   * 刷新配置
   *
   * @param ignoreRequestTime true: 间隔内已加载过配置时直接返回成功
   */
  public void refreshConfig(Context context, boolean ignoreRequestTime, ResultCallback callback) {
    YLog.d(TAG, StringDecoder.decode("", "") + idle + StringDecoder.decode("", "") + configLoaded);
    synchronized (lock) {
      if (!idle) {
        if (callback != null) {
          callback.onFailed();
        }
        return;
      }
    }
    long currentTimeMillis = System.currentTimeMillis();
    if (ignoreRequestTime &&
        configLoaded &&
        Math.abs(currentTimeMillis - lastConfigTime) < AdConfigManager.getInstance()
      .getRequestIntervalMs()) {
      YLog.d(TAG, StringDecoder.decode("", ""));
      synchronized (lock) {
        idle = true;
      }
      if (callback != null) {
        callback.onSuccess();
      }
      return;
    }
    // 先本地加载配置.
    // 再请求最新配置.
    if (riskConfig == null) {
      loadLocalConfig(context);
    }
    fetchConfig(context, true, callback);
  }

  /**
   * 获取所有的点击配置
   */
  public List<RiskAdClickConfigBean> getAdClickConfigs() {
    // Returns null when no config has been loaded yet or the config has no click list.
    if (riskConfig != null && riskConfig.getRiskAdClickConfig() != null) {
      return riskConfig.getRiskAdClickConfig();
    } else {
      YLog.d(TAG, StringDecoder.decode("", ""));
      return null;
    }
  }

  /**
   * Searches the tips list from AdConfigManager, not riskConfig, and returns the first non-empty
   * match for the type. Returns an empty string when nothing matches.
   */
  public String getTipsByType(int type) {
    List<RiskTipsBean> riskTips = AdConfigManager.getInstance().getRiskTips();
    if (riskTips != null) {
      for (RiskTipsBean riskTip : riskTips) {
        if (riskTip != null && riskTip.getType() == type && !TextUtils.isEmpty(riskTip.getTips())) {
          return riskTip.getTips();
        }
      }
    }
    return "";
  }

  /**
   * 加载本地配置
   */
  public void loadLocalConfig(Context context) {
    YLog.d(TAG, StringDecoder.decode("", "") + riskConfig + StringDecoder.decode("", "") + localLoadAttempted);
    if (riskConfig == null && !localLoadAttempted) {
      localLoadAttempted = true;
      String configStr = SpHelper.INSTANCE.getString(configKey);
      YLog.e(TAG, StringDecoder.decode("", "") + configStr);
      if (!TextUtils.isEmpty(configStr)) {
        try {
          // The stored string is parsed as an ApiResponse wrapper, and only its respData becomes
          // the config.
          ApiResponse<RiskConfigBean> apiResponse =
              JsonUtil.fromJson(configStr, new TypeToken<ApiResponse<RiskConfigBean>>() {
              }.getType());
          if (apiResponse != null) {
            riskConfig = apiResponse.getRespData();
          }
        } catch (Exception e) {
          // On a parse error riskConfig stays null. Because localLoadAttempted is already set, the
          // read is not tried again.
          YLog.e(TAG, StringDecoder.decode("", "") + e);
        }
      }
    }
  }

  public interface ResultCallback {
    void onSuccess();

    void onFailed();
  }

  /**
   * The JVM runs class initialization once, so INSTANCE is created on the first getInstance call.
   */
  private static class SingletonHolder {

    private static RiskConfigManager INSTANCE = new RiskConfigManager();
  }
}
