// Part of the ShapeView library stand-in (com.hjq.shape): the two builders that ShapeButton, ShapeEditText and
// ShapeTextView hand out for their text view, each made on first use.
package com.hjq.shape.view;

import android.widget.TextView;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

final class TextShapeBuilders {

    private final TextView view;
    private ShapeDrawableBuilder shapeDrawableBuilder;
    private TextColorBuilder textColorBuilder;

    TextShapeBuilders(TextView view) {
        this.view = view;
    }

    ShapeDrawableBuilder shape() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(view);
        }
        return shapeDrawableBuilder;
    }

    TextColorBuilder textColor() {
        if (textColorBuilder == null) {
            textColorBuilder = new TextColorBuilder(view);
        }
        return textColorBuilder;
    }
}
