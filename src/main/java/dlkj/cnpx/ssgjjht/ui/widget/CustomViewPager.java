/*
 * A ViewPager that never intercepts at touch-down, so children always receive the start of a
 * gesture. Later events use ViewPager's normal interception logic.
 */
package dlkj.cnpx.ssgjjht.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Masking removes the pointer-index bits. The DOWN event is still passed to super so its
        // drag tracking starts from the correct point, but its result is ignored.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            super.onInterceptTouchEvent(event);
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }
}
