/*
 * Holds typed references to the views of the item_recycle_search_bus_line_list layout, whose top
 * view is a ShapeConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind
 * takes the root itself as clRoot, looks up the other eight children by id in order, and then
 * calls the private constructor. A missing child stops the lookup at that id and raises an
 * exception naming it.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleSearchBusLineListBinding implements ViewBinding {
    /**
     * Same object as clRoot, because bind passes the one root view for both parameters.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final FlexboxLayout flStepContent;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeLinearLayout llGo;

    @NonNull
    public final ShapeLinearLayout llLineDesc;

    @NonNull
    public final ShapeLinearLayout llStationDesc;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final ShapeTextView tvStationNum;

    @NonNull
    public final TextView tvWalk;

    private ItemRecycleSearchBusLineListBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clRoot, @NonNull FlexboxLayout flStepContent,
            @NonNull View line, @NonNull ShapeLinearLayout llGo,
            @NonNull ShapeLinearLayout llLineDesc, @NonNull ShapeLinearLayout llStationDesc,
            @NonNull TextView tvDuration, @NonNull ShapeTextView tvStationNum,
            @NonNull TextView tvWalk) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.flStepContent = flStepContent;
        this.line = line;
        this.llGo = llGo;
        this.llLineDesc = llLineDesc;
        this.llStationDesc = llStationDesc;
        this.tvDuration = tvDuration;
        this.tvStationNum = tvStationNum;
        this.tvWalk = tvWalk;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleSearchBusLineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleSearchBusLineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned View is the item root; addView attaches it
        // afterward, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycle_search_bus_line_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleSearchBusLineListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            // The root is cast rather than looked up by id. A root of another type therefore fails
            // here with ClassCastException, before any child lookup runs.
            ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

            // The cast above cannot break out of the block, so this first assignment is what
            // guarantees id is set before any break reaches the code after the block.
            id = R.id.fl_step_content;
            FlexboxLayout flStepContent = rootView.findViewById(id);
            if (flStepContent == null) {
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

            id = R.id.ll_line_desc;
            ShapeLinearLayout llLineDesc = rootView.findViewById(id);
            if (llLineDesc == null) {
                break missingId;
            }

            id = R.id.ll_station_desc;
            ShapeLinearLayout llStationDesc = rootView.findViewById(id);
            if (llStationDesc == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_station_num;
            ShapeTextView tvStationNum = rootView.findViewById(id);
            if (tvStationNum == null) {
                break missingId;
            }

            id = R.id.tv_walk;
            TextView tvWalk = rootView.findViewById(id);
            if (tvWalk == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once as clRoot, so getRoot() and clRoot
            // refer to the same view.
            return new ItemRecycleSearchBusLineListBinding((ShapeConstraintLayout) rootView, clRoot,
                    flStepContent, line, llGo, llLineDesc, llStationDesc, tvDuration, tvStationNum,
                    tvWalk);
        }
        // Reached only through a break, with id holding the child that was null; the resource name
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
