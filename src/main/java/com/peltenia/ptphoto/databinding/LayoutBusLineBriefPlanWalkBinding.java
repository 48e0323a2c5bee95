/*
 * Binds layout layout_bus_line_brief_plan_walk: a ShapeConstraintLayout root, an arrow image and a
 * description text. Unlike its siblings, tvDesc here is a plain TextView. The inflate overloads
 * inflate the layout and hand it to bind, which uses the root as container and finds both children
 * by id. If a child is missing, bind throws with that child's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Binding for layout layout_bus_line_brief_plan_walk
 */
public final class LayoutBusLineBriefPlanWalkBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same view that container refers to.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout container;
    @NonNull
    public final ImageView ivArrow;
    /**
     * Typed as TextView, so bind's cast accepts any TextView subclass under tv_desc.
     */
    @NonNull
    public final TextView tvDesc;

    /**
     * Only bind constructs this, after the lookups succeed.
     */
    private LayoutBusLineBriefPlanWalkBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout container, @NonNull ImageView ivArrow, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.container = container;
        this.ivArrow = ivArrow;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBusLineBriefPlanWalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent; the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBusLineBriefPlanWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by addView below if attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_bus_line_brief_plan_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBusLineBriefPlanWalkBinding bind(@NonNull View rootView) {
        // This cast runs before the lookups, so a root of another type throws here.
        ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

        int id;
        // When a lookup returns null, control jumps past the return with id still set to that
        // child's id, which is then reported.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new LayoutBusLineBriefPlanWalkBinding((ShapeConstraintLayout) rootView, container, ivArrow, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
