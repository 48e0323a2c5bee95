/*
 * Binds layout layout_bus_line_brief_plan_airplane, whose root is a ShapeConstraintLayout holding
 * an arrow image and a description text. The inflate overloads create the view and call bind. bind
 * takes the root itself as container and looks up the two children by id. Because the same view
 * fills both container and rootView, getRoot and container return one object.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Binding for layout layout_bus_line_brief_plan_airplane
 */
public final class LayoutBusLineBriefPlanAirplaneBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same view as container.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns it straight from the root view it was given.
     */
    @NonNull
    public final ShapeConstraintLayout container;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ShapeTextView tvDesc;

    /**
     * Private; bind is the single path to an instance and checks both children first.
     */
    private LayoutBusLineBriefPlanAirplaneBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout container, @NonNull ImageView ivArrow, @NonNull ShapeTextView tvDesc) {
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
    public static LayoutBusLineBriefPlanAirplaneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBusLineBriefPlanAirplaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true, addView below does it and
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_bus_line_brief_plan_airplane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBusLineBriefPlanAirplaneBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails here with a
        // ClassCastException rather than with the missing-id exception.
        ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

        int id;
        // Breaking out keeps id at the child that could not be found: if iv_arrow is absent,
        // tv_desc is never looked up and iv_arrow is named.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            ShapeTextView tvDesc = (ShapeTextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new LayoutBusLineBriefPlanAirplaneBinding((ShapeConstraintLayout) rootView, container, ivArrow, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
