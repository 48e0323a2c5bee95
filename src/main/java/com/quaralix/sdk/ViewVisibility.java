/*
 * Two geometry checks used to judge whether an ad view is really displayed. isSpaceEnough requires
 * a non-transparent view whose on-screen area is large enough relative to the screen. isCovered
 * looks for visible later siblings that overlap it. Both read only view state and keep none.
 */
package com.quaralix.sdk;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.base.utils.DeviceUtil;

/**
 * 可见性检测
 */
public final class ViewVisibility {

    /**
     * 按照默认规则检查规格是否符合展示要求。
     *
     * @param view          待检查的视图
     * @param minWidthRate  视图占屏幕宽度的最小比例，小于这个阈值显示不生效
     * @param minHeightRate 视图占屏幕高度的最小比例，小于这个阈值显示不生效
     * @return true代表视图大小满足显示要求
     */
    public static boolean isSpaceEnough(final View view, final float minWidthRate, final float minHeightRate) {
        float rateInWidth = 0;
        float rateInHeight = 0;

        if (view == null) {
            return false;
        }

        // 是否设置Alpha=0
        if (view.getAlpha() <= 0.01f) {
            SdkLog.logVerbose("YoAdShowChecker-isSpaceEnough：Alpha=0");
            return false;
        }

        // 是否可见
        final Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            SdkLog.logVerbose("YoAdShowChecker-isSpaceEnough：isVisible=false");
            return false;
        }

        // 屏幕宽度比例
        rateInWidth = rect.width() * 1.0f / DeviceUtil.getScreenWidth(view.getContext());
        if (rateInWidth < minWidthRate) {
            SdkLog.logVerbose("YoAdShowChecker-rateInWidth：", rateInWidth, "<", minWidthRate);
            return false;
        }

        // 屏幕高度比例
        rateInHeight = rect.height() * 1.0f / DeviceUtil.getScreenHeight(view.getContext());
        if (rateInHeight < minHeightRate) {
            SdkLog.logVerbose("YoAdShowChecker-rateInHeight：", rateInHeight, "<", minHeightRate);
            return false;
        }

        return true;
    }

    /**
     * 解决在 view 上面放一个控件盖住了这个 view，但是 view 可见性的 isShown 接口依然返回 true 的问题。
     */
    public static boolean isCovered(final View coveredView) {
        // A view without a ViewGroup parent, such as a detached or root view, is reported as not
        // covered.
        if (!(coveredView.getParent() instanceof ViewGroup)) {
            return false;
        }

        final ViewGroup parent = (ViewGroup) coveredView.getParent();

        int index = parent.indexOfChild(coveredView);

        // 自身可见区域
        Rect myVisibleRect = new Rect();
        coveredView.getGlobalVisibleRect(myVisibleRect);

        // 只检查绘制在自身之上的兄弟视图
        for (int i = index + 1; i < parent.getChildCount(); i++) {
            View topView = parent.getChildAt(i);

            if (topView.getVisibility() != View.VISIBLE
                    || topView.getAlpha() <= 0.01f) {
                // 如果在上层的子 view 设置了 Alpha = 0，我们应该是可以忽略的
                continue;
            }

            // 作为上层 view 的可见区域
            final Rect topViewRect = new Rect();
            if (!topView.getGlobalVisibleRect(topViewRect)) {
                continue;
            }
            // Any overlap counts, even a single pixel; the size of the overlap is not measured.
            if (Rect.intersects(myVisibleRect, topViewRect)) {
                return true;
            }
        }

        return false;
    }

}
