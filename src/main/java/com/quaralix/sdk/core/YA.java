/*
 * Startup step that stores the given Context in ContextUtil and registers the foreground monitor.
 * It then asks SdkInitializer to await initialization with a new listener and registers the
 * provider from SdkConfigHelper under "keyYALoader".
 */
package com.quaralix.sdk.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quaralix.sdk.AppForegroundMonitor;
import com.quaralix.sdk.SdkConfigHelper;
import com.quaralix.sdk.SdkInitListener;
import com.quaralix.sdk.SdkInitializer;
import com.quaralix.sdk.base.utils.ContextUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

//内部使用，初始化配置
public class YA implements Initializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ContextUtil.setContext(context);
        AppForegroundMonitor.register(context, false);
        // 读取 SdkConfigHelper 的初始化标志
        AtomicBoolean initialized = SdkConfigHelper.initialized;
        SdkInitListener listener = new SdkInitListener();
        // Anything this call runs synchronously happens before the provider is registered on the
        // next line.
        SdkInitializer.Holder.INSTANCE.awaitInit(listener, false);
        SdkInitializer.Holder.INSTANCE.registerLoader("keyYALoader", SdkConfigHelper.getProvider());
        // Always true; the value does not show whether the steps above found a provider.
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies on other libraries.
        return Collections.emptyList();
    }
}
