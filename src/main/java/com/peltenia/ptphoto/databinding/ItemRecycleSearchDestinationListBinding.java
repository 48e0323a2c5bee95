/*
 * Holds typed references to the ten child views of the item_recycle_search_destination_list layout
 * under a RelativeLayout root. Its ids, field types and lookup order match
 * ItemRecycleSearchAddressListBinding; only the inflated layout differs. Both inflate overloads
 * build the tree and hand it to bind. bind searches the root for each id in turn and creates the
 * binding through the private constructor only when none is missing. The first missing id produces
 * an exception naming that view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemRecycleSearchDestinationListBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clCity;

    @NonNull
    public final ShapeConstraintLayout clContent;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeLinearLayout llGo;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvDirectionDetail;

    @NonNull
    public final ShapeTextView tvText;

    /**
     * Private, so every instance comes from bind and has all ten views present.
     */
    private ItemRecycleSearchDestinationListBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clCity, @NonNull ShapeConstraintLayout clContent,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivTag, @NonNull View line,
            @NonNull ShapeLinearLayout llGo, @NonNull TextView tvCityName,
            @NonNull TextView tvDirection, @NonNull TextView tvDirectionDetail,
            @NonNull ShapeTextView tvText) {
        this.rootView = rootView;
        this.clCity = clCity;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.ivTag = ivTag;
        this.line = line;
        this.llGo = llGo;
        this.tvCityName = tvCityName;
        this.tvDirection = tvDirection;
        this.tvDirectionDetail = tvDirectionDetail;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, not the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ItemRecycleSearchDestinationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleSearchDestinationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root suitable layout params, while false keeps the returned
        // View as the item itself. addView below attaches it, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycle_search_destination_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleSearchDestinationListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each step sets id before its findViewById call, so a break leaves id naming the view
        // that was null. For example, if the first nine views are found and tv_text is not, id is
        // R.id.tv_text when control leaves the block.
        missingId: {
            id = R.id.cl_city;
            ShapeConstraintLayout clCity = rootView.findViewById(id);
            if (clCity == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ShapeConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ShapeConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_go;
            ShapeLinearLayout llGo = rootView.findViewById(id);
            if (llGo == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = rootView.findViewById(id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_direction_detail;
            TextView tvDirectionDetail = rootView.findViewById(id);
            if (tvDirectionDetail == null) {
                break missingId;
            }

            id = R.id.tv_text;
            ShapeTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast happens only after all lookups succeed; a root of another type raises
            // ClassCastException here instead of the missing-view exception.
            return new ItemRecycleSearchDestinationListBinding((RelativeLayout) rootView, clCity,
                    clContent, clRoot, ivTag, line, llGo, tvCityName, tvDirection,
                    tvDirectionDetail, tvText);
        }
        // Reached only by a break; getResourceName converts the stored id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
