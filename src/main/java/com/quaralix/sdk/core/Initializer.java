/*
 * Both methods are @NonNull, so a step with no prerequisites returns an empty list, not null.
 */
package com.quaralix.sdk.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

// 启动时按依赖顺序执行的初始化步骤（见 InitProvider）
public interface Initializer<T> {
    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
