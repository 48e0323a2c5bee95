// Stand-in for the ShapeView library's (com.hjq.shape) shape drawable: a rounded rectangle filled with a
// solid colour or a linear gradient and outlined with a solid or gradient stroke, drawn with Paint and Path.
package com.hjq.shape.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class ShapeDrawable extends Drawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private final int solidColor;
    private final int[] solidGradientColors;
    private final int strokeColor;
    private final int[] strokeGradientColors;
    private final int strokeWidth;
    /** top-left, top-right, bottom-right, bottom-left pairs, as Path.addRoundRect wants them */
    private final float[] radii;

    public ShapeDrawable(int solidColor, int[] solidGradientColors, int strokeColor, int[] strokeGradientColors,
                         int strokeWidth, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.solidColor = solidColor;
        this.solidGradientColors = solidGradientColors;
        this.strokeColor = strokeColor;
        this.strokeGradientColors = strokeGradientColors;
        this.strokeWidth = strokeWidth;
        this.radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (getBounds().isEmpty()) {
            return;
        }
        float inset = strokeWidth / 2f;
        rect.set(getBounds());
        rect.inset(inset, inset);
        path.reset();
        // Only a rounded rectangle with a left-to-right linear gradient is drawn here; the
        // library's ShapeDrawable also draws oval, line and ring shapes, radial and sweep
        // gradients, other orientations and dashed strokes.
        path.addRoundRect(rect, radii, Path.Direction.CW);

        fillPaint.setShader(solidGradientColors != null ? horizontalGradient(solidGradientColors) : null);
        fillPaint.setColor(solidGradientColors != null ? 0xFF000000 : solidColor);
        if (solidGradientColors != null || solidColor != 0) {
            canvas.drawPath(path, fillPaint);
        }
        boolean hasStroke = strokeGradientColors != null || strokeColor != 0;
        if (strokeWidth > 0 && hasStroke) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setShader(strokeGradientColors != null ? horizontalGradient(strokeGradientColors) : null);
            strokePaint.setColor(strokeGradientColors != null ? 0xFF000000 : strokeColor);
            canvas.drawPath(path, strokePaint);
        }
    }

    private Shader horizontalGradient(int[] colors) {
        return new LinearGradient(rect.left, rect.top, rect.right, rect.top, colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
