// Stand-in for the ShapeView library's (com.hjq.shape) TextColorBuilder: paints a TextView's text with a
// horizontal gradient (setTextGradientColors + intoTextColor), sized to the view or to the text's width.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class TextColorBuilder {

    private final TextView textView;
    private int[] gradientColors;

    public TextColorBuilder(TextView textView) {
        this.textView = textView;
    }

    public TextColorBuilder setTextGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public void intoTextColor() {
        if (gradientColors == null) {
            textView.getPaint().setShader(null);
        } else {
            float width = textView.getWidth() > 0 ? textView.getWidth()
                    : textView.getPaint().measureText(String.valueOf(textView.getText()));
            // The gradient here always runs left to right; the library also offers vertical
            // orientations.
            textView.getPaint().setShader(new LinearGradient(0, 0, Math.max(1f, width), 0, gradientColors, null,
                    Shader.TileMode.CLAMP));
        }
        textView.invalidate();
    }
}
