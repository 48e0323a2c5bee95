/*
 * Holds typed references to nine child views of the item_recycle_search_destination_list2 layout
 * under a RelativeLayout root. Unlike ItemRecycleSearchDestinationListBinding, it has ivIcon and
 * lacks llGo and tvText. Both inflate overloads build the tree and call bind, which checks each id
 * in a fixed order and stops at the first one missing. Only when all nine are found does bind cast
 * the root and call the private constructor, so every public field is non-null on a returned
 * binding.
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
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleSearchDestinationList2Binding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot.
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
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvDirectionDetail;

    /**
     * Private, reached only from bind after every view has been found.
     */
    private ItemRecycleSearchDestinationList2Binding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clCity, @NonNull ShapeConstraintLayout clContent,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivIcon,
            @NonNull ImageView ivTag, @NonNull View line, @NonNull TextView tvCityName,
            @NonNull TextView tvDirection, @NonNull TextView tvDirectionDetail) {
        this.rootView = rootView;
        this.clCity = clCity;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.line = line;
        this.tvCityName = tvCityName;
        this.tvDirection = tvDirection;
        this.tvDirectionDetail = tvDirectionDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleSearchDestinationList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleSearchDestinationList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; false keeps the returned View as the item
        // root, and the explicit addView attaches it when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_recycle_search_destination_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleSearchDestinationList2Binding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each lookup first stores its id, so the break carries the failing id out of the block.
        // For example, if the first six views are found and tv_city_name is missing, id equals
        // R.id.tv_city_name at the throw.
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

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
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

            // Reached only when all nine lookups returned non-null; the RelativeLayout cast can
            // still fail with ClassCastException if the root has another type.
            return new ItemRecycleSearchDestinationList2Binding((RelativeLayout) rootView, clCity,
                    clContent, clRoot, ivIcon, ivTag, line, tvCityName, tvDirection,
                    tvDirectionDetail);
        }
        // getResourceName turns the stored id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
