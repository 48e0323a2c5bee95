/*
 * Supplies the click and close view lists for a native ad by reading them from the wrapped
 * fragment.
 */
package com.quaralix.sdk;

import android.view.View;

import com.quaralix.sdk.core.scene.NativeViewProviderSimple;
import com.quaralix.sdk.core.view.YoBaseFragment;

import java.util.List;

/**
 * 原生广告视图交互提供者实现
 * <p>
 * 包装 YoBaseFragment，提供其点击与关闭视图列表
 */
public final class NativeViewProviderImpl extends NativeViewProviderSimple {

    public final YoBaseFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 视图持有者实例
     */
    public NativeViewProviderImpl(YoBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<View> getClickViewList() {
        // The fragment's list is read at call time and returned as is, so it reflects the
        // fragment's current clickViews field.
        return fragment.clickViews;
    }

    @Override
    public List<View> getCloseViewList() {
        return fragment.closeViews;
    }
}
