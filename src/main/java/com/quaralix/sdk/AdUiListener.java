/*
 * Implemented by AdvanceAdController.UiCallback, where bindViewTouch always binds on touch down
 * and onTopContainerTouched stores the point that later clicks report.
 */
package com.quaralix.sdk;

import android.view.View;

// 广告视图模块向控制器登记可点击的 View
public interface AdUiListener {
    /**
     * @param isButton a button click (type 2) rather than a creative click (type 1)
     * @param onTouchDown report on touch down instead of on click
     */
    void bindView(View view, boolean isButton, boolean onTouchDown);

    void bindViewTouch(View view, boolean isButton, boolean onTouchDown);

    void onTopContainerTouched(float rawX, float rawY);
}
