/*
 * Binds the views of the activity_bus_line_search_destination_guide layout to typed public fields.
 * inflate inflates the layout, optionally adds it to a parent and then delegates to bind, and bind
 * can also be called on its own for an inflated root. bind resolves ten ids in order, beginning
 * with ad_container, wraps the empty child in a nested LayoutBusLineRecordEmptyBinding, and passes
 * the results to the private constructor. A missing id makes bind throw a NullPointerException
 * that names it.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeImageView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * An instance exists only after bind has found every view, so each public field can be used
 * without null checks.
 */
public final class ActivityBusLineSearchDestinationGuideBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot, the same object as parentLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The view with id ad_container, found first, so a layout lacking it fails before any other
     * lookup.
     */
    @NonNull
    public final ShapeLinearLayout adContainer;

    @NonNull
    public final ConstraintLayout historyLayout;

    /**
     * Taken from the root view by casting, not by id lookup.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * A nested binding over the view with id empty rather than the raw view.
     */
    @NonNull
    public final LayoutBusLineRecordEmptyBinding emptyView;

    @NonNull
    public final EditText searchEditText;

    /**
     * Typed as ShapeImageView, so the view under img_back must be of that class, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeImageView backImage;

    /**
     * The view with id iv_background.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ShapeLinearLayout searchLayout;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final ShapeRecyclerView searchCityRecycler;

    @NonNull
    public final TextView historyTitle;

    /**
     * Assigns without checks, relying on bind to pass only non-null views.
     */
    private ActivityBusLineSearchDestinationGuideBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShapeLinearLayout adContainer, @NonNull ConstraintLayout historyLayout,
            @NonNull ConstraintLayout parentLayout, @NonNull LayoutBusLineRecordEmptyBinding emptyView,
            @NonNull EditText searchEditText, @NonNull ShapeImageView backImage,
            @NonNull ImageView backgroundImage, @NonNull ShapeLinearLayout searchLayout,
            @NonNull RecyclerView historyRecycler, @NonNull ShapeRecyclerView searchCityRecycler,
            @NonNull TextView historyTitle) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.historyLayout = historyLayout;
        this.parentLayout = parentLayout;
        this.emptyView = emptyView;
        this.searchEditText = searchEditText;
        this.backImage = backImage;
        this.backgroundImage = backgroundImage;
        this.searchLayout = searchLayout;
        this.historyRecycler = historyRecycler;
        this.searchCityRecycler = searchCityRecycler;
        this.historyTitle = historyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBusLineSearchDestinationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusLineSearchDestinationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so the returned root is the layout root while
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_bus_line_search_destination_guide, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBusLineSearchDestinationGuideBinding bind(@NonNull View rootView) {
        // Looks up each required child view; fails with the name of the first missing id.
        int id;
        // A failed lookup breaks out of this block with id holding that id. For example, if
        // iv_background is missing, id is R.id.iv_background at the throw below.
        missingId: {
            id = R.id.ad_container;
            ShapeLinearLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.cl_history;
            ConstraintLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException after
            // ad_container and cl_history have been found.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.empty;
            View empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }
            // Exceptions from the nested bind pass through, and the later ids are then not
            // checked.
            LayoutBusLineRecordEmptyBinding emptyView = LayoutBusLineRecordEmptyBinding.bind(empty);

            id = R.id.et_search;
            EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.img_back;
            ShapeImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.ll_search;
            ShapeLinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.recycler_history;
            RecyclerView historyRecycler = rootView.findViewById(id);
            if (historyRecycler == null) {
                break missingId;
            }

            id = R.id.rv_search_city;
            ShapeRecyclerView searchCityRecycler = rootView.findViewById(id);
            if (searchCityRecycler == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView historyTitle = rootView.findViewById(id);
            if (historyTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed, and the root is passed both as root and
            // as parentLayout.
            return new ActivityBusLineSearchDestinationGuideBinding((ConstraintLayout) rootView,
                    adContainer, historyLayout, parentLayout, emptyView, searchEditText, backImage,
                    backgroundImage, searchLayout, historyRecycler, searchCityRecycler, historyTitle);
        }
        // The failing id becomes a resource name of the form package:id/entry for the exception
        // message, after a prefix from StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
