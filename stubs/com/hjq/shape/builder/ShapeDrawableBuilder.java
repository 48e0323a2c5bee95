// Stand-in for the ShapeView library's (com.hjq.shape) ShapeDrawableBuilder: collects a view's shape
// (solid colour or gradient, stroke colour or gradient, stroke width, corner radii) and sets it as the
// view's background with intoBackground(). It starts from the colour (and radius) of the background the
// view already has, so a layout's background stays when code only changes the stroke; a stroke colour
// given without a width (the width would come from XML attributes, which are not read) is drawn 1dp wide.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeDrawable;

public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private int[] solidGradientColors;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int strokeWidth;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof ShapeDrawable) {
            solidColor = ((ShapeDrawable) background).getSolidColor();
            strokeColor = ((ShapeDrawable) background).getStrokeColor();
        } else if (background instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) background;
            if (gradient.getColor() != null) {
                solidColor = gradient.getColor().getDefaultColor();
            }
            float radius = gradient.getCornerRadius();
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int centerColor, int endColor) {
        solidGradientColors = new int[]{startColor, centerColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeGradientColors = null;
        if (strokeWidth == 0) {
            strokeWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        }
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int startColor, int endColor) {
        strokeGradientColors = new int[]{startColor, endColor};
        if (strokeWidth == 0) {
            strokeWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        }
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        return this;
    }

    public Drawable buildBackgroundDrawable() {
        return new ShapeDrawable(solidColor, solidGradientColors, strokeColor, strokeGradientColors, strokeWidth,
                topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    /**
     * Sets one plain drawable; the library's builder can also hold pressed, disabled and other
     * state colours and a shadow, which have no setters here.
     */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
