/*
 * Height follows the measured width times ratio; with a ratio of 0 or less it measures like a
 * plain FrameLayout.
 */
package com.quaralix.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// 按宽高比（高/宽）确定高度的容器
public class YoAdvanceLayout extends FrameLayout {

    private float ratio;

    public YoAdvanceLayout(Context context) {
        super(context);
    }

    public YoAdvanceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes the new ratio take effect on the next measure pass instead of
        // waiting for another change.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 and ratio 0.5625 give an exact height of 607, the product 607.5
            // truncated; a width spec of size 0 gives height 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
