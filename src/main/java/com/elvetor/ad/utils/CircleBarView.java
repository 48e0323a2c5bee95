/*
 * Draws a white ring arc whose sweep follows a clamped progress value and redraws on each
 * setProgress; at the default of 1 the ring is full.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The splash's skip button: a ring whose arc shows how much of the countdown is left. */
public class CircleBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 1f;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.WHITE);
    }

    /** 0..1 of the countdown left. */
    public void setProgress(float progress) {
        // Values outside 0..1 are clamped, so 1.5 draws a full ring and -0.2 draws none.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 3 px inset is half the 6 px stroke, which keeps the stroke inside the view's bounds.
        oval.set(3f, 3f, getWidth() - 3f, getHeight() - 3f);
        // Starts at the top (-90 degrees) and sweeps clockwise, so progress 0.25 draws a quarter
        // from twelve to three o'clock; useCenter false draws an open arc, not a wedge.
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
    }
}
