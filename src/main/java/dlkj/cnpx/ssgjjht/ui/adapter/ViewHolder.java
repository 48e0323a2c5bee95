/*
 * Caches a row's child views in a SparseArray kept as the row's tag, so findViewById runs once per
 * id per row. The tag is taken over: anything else stored with setTag on the row makes the cast
 * fail.
 */
package dlkj.cnpx.ssgjjht.ui.adapter;

import android.util.SparseArray;
import android.view.View;

/** Finds a row's child views once and keeps them in the row's tag. */
public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View view, int id) {
        SparseArray<View> views = (SparseArray<View>) view.getTag();
        if (views == null) {
            views = new SparseArray<>();
            view.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}
