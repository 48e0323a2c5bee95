/*
 * startAnimation runs a repeating 1.2 s animator from 0 to 1; each frame stores the fraction and
 * invalidates, and onDraw paints a white circle centred in the view whose radius grows from 0 to
 * half the shorter side while its alpha falls from 255 to 0. The animator repeats without end, so
 * it runs until stopAnimation is called.
 */
package com.quaralix.sdk.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// 滑动引导：一个向外扩散的圆
public class YoSlideSpreadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public YoSlideSpreadView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public YoSlideSpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        // Stops any running animator first, so repeated starts never leave two animators driving
        // the same fraction.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            // Cancel leaves fraction at its last value, so the last circle stays drawn until a
            // restart.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha((int) (255 * (1f - fraction)));
        // Example: at fraction 0.25 in a 200 by 100 view the circle has radius 12.5 and alpha 191.
        float radius = Math.min(getWidth(), getHeight()) / 2f * fraction;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
