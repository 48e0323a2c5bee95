/*
 * Attaches, detaches and shows views, and builds ready-made animations. The add helpers first
 * detach a child from any current parent, because ViewGroup.addView rejects a view that already
 * has one. They then add it with FrameLayout.LayoutParams whose margins are converted from dp by
 * dpToPx. The methods that take views ignore null views or parents rather than throwing.
 */
package com.quaralix.sdk.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

// View 布局与动画工具
public final class ViewUtil {

    public static int dpToPx(Context context, float dp) {
        Context ctx = ContextUtil.getContext(context);
        float density = ctx != null ? ctx.getResources().getDisplayMetrics().density : 1f;
        // Rounds half up: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28 px. With no context
        // at all, density 1 is assumed, so dp equals px.
        return (int) (dp * density + 0.5f);
    }

    public static void removeParent(View view) {
        // Only a ViewGroup parent can remove the view; otherwise nothing happens.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeParent(ViewGroup parent, View view) {
        if (parent != null && view != null) {
            parent.removeView(view);
        }
    }

    private static void add(ViewGroup parent, View child, int gravity, int top, int side) {
        if (parent == null || child == null) {
            return;
        }
        removeParent(child);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        Context ctx = parent.getContext();
        lp.topMargin = dpToPx(ctx, top);
        // One side value fills both the left and right margins, so the TopLeft and TopRight
        // variants also inset the opposite edge.
        lp.leftMargin = lp.rightMargin = dpToPx(ctx, side);
        parent.addView(child, lp);
    }

    public static void addToFrameLayout(ViewGroup parent, View child) {
        if (parent == null || child == null) {
            return;
        }
        removeParent(child);
        parent.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void addToFrameLayoutBottom(ViewGroup parent, View child) {
        add(parent, child, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void addToFrameLayoutTopLeft(ViewGroup parent, View child, int topDp, int leftDp) {
        // START and END follow layout direction, so in a right-to-left layout TopLeft sits on the
        // right.
        add(parent, child, Gravity.TOP | Gravity.START, topDp, leftDp);
    }

    public static void addToFrameLayoutTopRight(ViewGroup parent, View child, int topDp, int rightDp) {
        add(parent, child, Gravity.TOP | Gravity.END, topDp, rightDp);
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setImageViewRes(View root, int viewId, int resId) {
        if (root == null) {
            return;
        }
        View view = root.findViewById(viewId);
        // Does nothing when the id is absent or names a view that is not an ImageView.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    /**
     * Pulses between normal size and the given scale, repeating.
     */
    public static Animation getScaleAnim(float scale) {
        // Pivots at the view's centre; with REVERSE and INFINITE, each 600 ms leg grows and then
        // shrinks back, without end until the animation is cleared.
        ScaleAnimation anim = new ScaleAnimation(1f, scale, 1f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600L);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        return anim;
    }

    /**
     * Slides by fractions of its own size, once.
     */
    public static Animation getTranslateAnim(float fromX, float toX, float fromY, float toY) {
        // RELATIVE_TO_SELF makes 1.0 one full width or height of the view itself; the slide plays
        // once over 400 ms.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(400L);
        return anim;
    }

    public static AnimationSet getShakeAnim() {
        RotateAnimation anim = new RotateAnimation(-15f, 15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(800L);
        // CycleInterpolator(2) swings the rotation through two full back-and-forth cycles in each
        // 800 ms run. The set is built with shareInterpolator false, so it keeps this
        // interpolator.
        anim.setInterpolator(new CycleInterpolator(2f));
        anim.setRepeatCount(Animation.INFINITE);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);
        return set;
    }
}
