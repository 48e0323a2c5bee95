/*
 * Holds typed references to the four child views of the item_recycle_search_destination_detail
 * layout under a RelativeLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks up cl_root, ll_go, tv_direction and tv_text in that order and builds the binding only
 * if all four are present. Otherwise it throws an exception carrying the missing view's resource
 * name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleSearchDestinationDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ShapeLinearLayout llGo;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final ShapeTextView tvText;

    /**
     * Private, so bind is the only path that creates instances, and it runs only after each view
     * has been found.
     */
    private ItemRecycleSearchDestinationDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ShapeLinearLayout llGo,
            @NonNull TextView tvDirection, @NonNull ShapeTextView tvText) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.llGo = llGo;
        this.tvDirection = tvDirection;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleSearchDestinationDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleSearchDestinationDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned View is the item root; addView then attaches
        // it when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_recycle_search_destination_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleSearchDestinationDetailBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // id tracks the view being looked up. For example, if tv_direction is absent, the break
        // leaves id at R.id.tv_direction and the exception names that view.
        missingId: {
            id = R.id.cl_root;
            ShapeConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.ll_go;
            ShapeLinearLayout llGo = rootView.findViewById(id);
            if (llGo == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = rootView.findViewById(id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_text;
            ShapeTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all four lookups succeed, so a root of
            // the wrong type surfaces as ClassCastException.
            return new ItemRecycleSearchDestinationDetailBinding((RelativeLayout) rootView, clRoot,
                    llGo, tvDirection, tvText);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
