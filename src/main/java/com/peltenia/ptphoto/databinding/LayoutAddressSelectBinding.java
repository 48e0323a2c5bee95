/*
 * Binds layout layout_address_select to typed fields. The inflate overloads create the tree and
 * delegate to bind, which looks up the list, the tab row and two text views in order. Either bind
 * returns a complete binding, or it throws with the resource name of the first id it could not
 * find. Three field names differ from their ids: recyclerView is rv, tabLayout is tab and
 * tvQuestion is tvQ.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Binding for layout layout_address_select
 */
public final class LayoutAddressSelectBinding implements ViewBinding {
    /**
     * The top view, which bind casts to LinearLayout; a different root type in the layout makes
     * that cast fail.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvQuestion;

    /**
     * Reached only through bind, once all four views are non-null.
     */
    private LayoutAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabLayout, @NonNull TextView tvCancel, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddressSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the explicit addView call,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressSelectBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id; if tab is missing, the
        // exception names tab and the lookups for tv_cancel and tvQ are skipped.
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab;
            LinearLayout tabLayout = (LinearLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvQ;
            TextView tvQuestion = (TextView) rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new LayoutAddressSelectBinding((LinearLayout) rootView, recyclerView, tabLayout,
                    tvCancel, tvQuestion);
        }
        // The entry name returned here is the id as written in the layout, such as tvQ, not the
        // field name tvQuestion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
