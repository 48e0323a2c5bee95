/*
 * Drives SDK start-up: init validates input, sets initState to 1, queues the caller's listener and
 * posts startInit to the UI thread, which stores ymConfig and sends the init request to the base
 * URL plus "ssp-aggregate/sdk/init". A success response stores remoteConfig and, on the UI thread,
 * builds the ad loader, sets state 3 and notifies listeners; a failure sets state 2 and notifies
 * on the UI thread. Loaders registered by key are resolved into one adLoader the first time
 * getAdLoader runs, and the shared instance is reached through Holder.INSTANCE.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YoCustomController;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SdkInitializer {

    /**
     * 0 before any init, 1 while the request is in flight, 2 after failure and 3 after success;
     * only 1 and 3 stop init from starting again, so a failed init can be retried.
     */
    public final AtomicInteger initState = new AtomicInteger(0);
    /**
     * 初始化SDK配置
     */
    public YMConfig ymConfig;
    /**
     * SDK配置数据
     */
    public ConfigInfo remoteConfig;
    /**
     * 初始化结果回调
     */
    public CopyOnWriteArraySet<InitListener> initCallbacks;
    /**
     * 广告加载器
     */
    public volatile AtomicReference<AdProvider> adLoader;
    /**
     * 临时广告加载器
     */
    public ConcurrentHashMap<String, AdProvider> pendingLoaders;

    /**
     * remoteConfig is stored on the calling thread, while loader creation, the change to state 3
     * and listener notification wait for the UI thread; the loader is resolved before state 3 is
     * set.
     */
    private void onInitSuccess(Context context, ConfigInfo data) {
        // 保存数据
        remoteConfig = data;
        ImageHelper.ImageHelperHolder.INSTANCE.init(context);
        // 主线程回调
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // 构建广告加载器
                SdkInitializer.this.getAdLoader();
                // 更新初始化状态
                initState.set(3);
                SdkLog.logInfo(null, "init: 成功");
                // 回调初始化结果
                notifyInitResult(SdkInitializer.this, true, 0, null);
            }
        });
    }

    private void onInitFailed(final int code, final String message) {
        // The failure state is set right away on the calling thread, before listeners are notified
        // on the UI thread, so init can start again immediately.
        initState.set(2);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                SdkLog.logError(null, "init: 失败");
                notifyInitResult(SdkInitializer.this, false, code, message);
            }
        });
    }

    public String getWechatAppId() {
        // A non-empty wxAppId from the remote config wins; otherwise the locally configured id is
        // used, or null when neither config is present.
        return !TextUtils.isEmpty(remoteConfig != null ? remoteConfig.wxAppId : null) ? remoteConfig != null ? remoteConfig.wxAppId : null : ymConfig != null ? ymConfig.getWechatAppId() : null;
    }

    public boolean isSwitchOn() {
        // Off until the remote config arrives, then on only when its track value is exactly 1.
        return remoteConfig != null && remoteConfig.track == 1;
    }

    /**
     * Example: after a failed init (state 2) with fallback true, init runs again with the context
     * from ContextUtil and the config stored on the shared instance; with fallback false the
     * listener waits for a later result.
     */
    public void awaitInit(InitListener callback, boolean fallback) {
        int state = initState.get();
        if (state == 3) {
            callback.onSuccess();
        } else if (state == 1) {
            addCallback(callback);
        } else if (fallback) {
            // With no stored config this run ends in the 702 failure, or in 701 if the context is
            // null.
            init(ContextUtil.getContext(), Holder.INSTANCE.ymConfig, callback);
        } else {
            addCallback(callback);
        }
    }

    public void init(Context context, YMConfig config, InitListener callback) {
        if (config != null) {
            SdkLog.enabled = config.isDebug();
        }
        SdkLog.logVerbose("init: 开始...");
        ContextUtil.setContext(context);
        if (initState.get() == 3) {
            SdkLog.logVerbose("init: 成功：已初始化");
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (initState.get() == 1) {
            addCallback(callback);
            return;
        }
        if (context == null) {
            SdkLog.logVerbose("init: 失败：context为空");
            if (callback != null) {
                callback.onFailure(701, "初始化上下文Context不能为空");
            }
            return;
        }
        // State 1 is set and the listener queued before the work is posted, so the listener is
        // notified through notifyInitResult rather than here.
        if (config != null && !TextUtils.isEmpty(config.getAppId())) {
            initState.set(1);
            addCallback(callback);
            ThreadUtils.runInUIThread(() -> doInit(context, config, callback));
            return;
        }
        SdkLog.logVerbose("init: 失败：config为空");
        if (callback != null) {
            callback.onFailure(702, "初始化参数AppId不能为空");
        }
    }

    /**
     * 注册广告加载器到映射表
     *
     * @param key    唯一标识 key
     * @param loader 广告加载器实例
     */
    public synchronized void registerLoader(String key, AdProvider loader) {
        SdkLog.logVerbose("init：registerLoader：key=", key, ", loader=", loader == null ? null : loader.getClass());
        // Registrations count only before getAdLoader first resolves; after that, pendingLoaders
        // is null, and a new map created here is never read because adLoader is already set.
        if (pendingLoaders == null) {
            pendingLoaders = new ConcurrentHashMap<>();
        }
        pendingLoaders.put(key, loader);
    }

    /**
     * 懒加载广告加载器
     */
    public AdProvider getAdLoader() {
        if (adLoader != null) {
            return adLoader.get();
        }

        if (adLoader == null && pendingLoaders != null) {
            synchronized (SdkInitializer.class) {
                if (adLoader == null && pendingLoaders != null) {
                    // Mediation selects the "keyYMLoader" entry, otherwise "keyYALoader"; a
                    // missing key still creates a reference holding null, so later calls return
                    // null without looking again.
                    this.adLoader = ymConfig.isUseMediation() ? new AtomicReference<>(pendingLoaders.get("keyYMLoader")) : new AtomicReference<>(pendingLoaders.get("keyYALoader"));
                    pendingLoaders.clear();
                    pendingLoaders = null;
                }
            }
        }

        if (adLoader != null) {
            SdkLog.logVerbose("init：buildAdLoader：loader=", adLoader != null ? adLoader.get() : null);
            return adLoader.get();
        }

        // null here means no loader was registered before this call.
        return null;
    }

    public YoCustomController getCustomController() {
        return ymConfig != null ? ymConfig.getCustomController() : null;
    }

    public String getAppId() {
        return ymConfig != null ? ymConfig.getAppId() : null;
    }

    public boolean isAdvanceInteractionBlocked() {
        // Blocked only when a custom controller exists and reports no support for advance
        // interaction; with no config or no controller, interaction is not blocked.
        return ymConfig != null && ymConfig.getCustomController() != null && !ymConfig.getCustomController().isSupportAdvanceInteraction();
    }

    /**
     * 添加初始化回调到列表
     */
    public void addCallback(InitListener callback) {
        if (callback == null) {
            return;
        }
        if (initCallbacks == null) {
            initCallbacks = new CopyOnWriteArraySet<>();
        }
        initCallbacks.add(callback);
    }

    /**
     * 执行初始化逻辑（在主线程）
     */
    private void doInit(final Context context, final YMConfig config, final InitListener callback) {
        startInit(context, config);
    }

    public void startInit(final Context context, YMConfig config) {
        String appId = config.getAppId();
        // Each flag is switched on when the named system property equals the app id, and a flag
        // that is already on is never switched off here.
        if (!SdkLog.verbose) {
            SdkLog.verbose = appId.equals(SdkLog.getSystemProperty("debug.YoAdSdk.log.runtime.mode"));
        }
        if (!SdkLog.debug) {
            SdkLog.debug = appId.equals(SdkLog.getSystemProperty("debug.YoAdSdk.env.runtime.mode"));
        }
        this.ymConfig = config;
        SdkLog.logInfo(null, "init: 开始... appId=", config.getAppId());

        ResultCallback<ConfigInfo> successCallback = new ResultCallback<ConfigInfo>() {
            @Override
            public void onSuccess(ConfigInfo data) {
                SdkInitializer.this.onInitSuccess(context, data);
            }
        };

        InitCallback failureCallback = new InitCallback() {
            @Override
            public void onComplete(final int code, final String message) {
                SdkInitializer.this.onInitFailed(code, message);
            }
        };

        ApiRequest.Builder builder = ApiRequest.newBuilder(SdkInfo2.getBaseUrl() + "ssp-aggregate/sdk/init");
        builder.body = SdkInfo2.buildBaseInfo(ContextUtil.getContext());
        // Both outcome handlers are handed to InitRequestCallback, which leads to onInitSuccess or
        // onInitFailed.
        builder.send(new InitRequestCallback(failureCallback, successCallback));
    }

    public static void notifyInitResult(SdkInitializer initializer, boolean success, int code, String message) {
        CopyOnWriteArraySet<InitListener> callbacks = initializer.initCallbacks;
        if (callbacks == null) {
            return;
        }
        // The set is dropped before notification so each listener fires at most once.
        // addCallback creates a fresh set.
        initializer.initCallbacks = null;
        for (InitListener listener : callbacks) {
            if (listener == null) {
                continue;
            }
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFailure(code, message);
            }
        }
    }

    /**
     * 单例持有者（延迟初始化）
     */
    public static final class Holder {
        public static final SdkInitializer INSTANCE = new SdkInitializer();
    }
}
