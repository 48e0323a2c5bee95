/*
 * A NestedScrollView that claims upward drags only while its scroll offset is below a limit set by
 * the caller. Past that limit the drag is left to its children. Other events fall back to the
 * normal NestedScrollView logic.
 */
package dlkj.cnpx.ssgjjht.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {

    private float maxSlideDis;
    /**
     * Set only by the two-argument constructor. The other constructors leave it 0, so any upward
     * move passes the slop check.
     */
    private float touchSlop;
    private float lastRawY;

    public CustomScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The limit is in scrollY pixels. While it is 0, isBelowMaxSlide is false for any scrollY of 0
     * or more.
     */
    public void setMaxSlideDis(float maxSlideDis) {
        this.maxSlideDis = maxSlideDis;
    }

    public boolean isBelowMaxSlide() {
        return getScrollY() < maxSlideDis;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used, measured from the down point. With a slop of
                // 24, a move from 500 to 470 gives -30, so the result comes from isBelowMaxSlide.
                // Downward or small moves fall through to super.
                float diffY = ev.getRawY() - lastRawY;
                if(diffY <0 && Math.abs(diffY)>=touchSlop){
                    return isBelowMaxSlide();
                }
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}
