/*
 * Base for ListView adapters that share one row layout. getView reuses the recycled row when there
 * is one, otherwise it inflates layoutId without attaching it to the parent, then hands the row
 * and its item to the subclass's bindView. A null list counts as empty.
 */
package dlkj.cnpx.ssgjjht.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** A ListView adapter over a list: each row inflates {@code layoutId} and is filled by {@link #bindView}. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows nothing instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row's place and not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds this layout and is rebound as it is, so bindView must set
        // every child it uses or the previous item's values show through.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        bindView(view, getItem(position));
        return view;
    }

    protected abstract void bindView(View view, T item);
}
