/*
 * Cleans up after a falling-icon animation set ends. It detaches the set's listeners, then takes
 * the icon layer out of its parent when the layer has at most one child.
 */
package com.quaralix.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// 飘落图标动画结束后，空了的图标层从容器移除
public final class FloatingIconListener extends AnimatorListenerAdapter {
    public final AnimatorSet animator;
    public final FrameLayout iconContainer;
    public final ViewGroup container;

    public FloatingIconListener(AnimatorSet animator, FrameLayout iconContainer, ViewGroup container) {
        this.animator = animator;
        this.iconContainer = iconContainer;
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeAllListeners();
        // With zero or one child left, the layer is removed; with two or more, it stays attached.
        if (iconContainer.getChildCount() <= 1) {
            container.removeView(iconContainer);
        }
    }
}
