// Stand-in for the ShapeView library's (com.hjq.shape) ShapeTextView: an AppCompatTextView whose background and text colour are
// set in code through getShapeDrawableBuilder()/getTextColorBuilder() (XML shape attributes are not read).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

/**
 * Has no constructor taking a style attribute, which the library's ShapeTextView also offers.
 */
public class ShapeTextView extends AppCompatTextView {

    private final TextShapeBuilders builders = new TextShapeBuilders(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builders.shape();
    }

    public TextColorBuilder getTextColorBuilder() {
        return builders.textColor();
    }
}
