package dlkj.cnpx.ssgjjht.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list that only shows its rows: it takes no touch, so touches go to the views behind it. */
public class NotTouchRecyclerView extends RecyclerView {

    public NotTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NotTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Neither the list nor its rows take a touch. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return false;
    }
}
