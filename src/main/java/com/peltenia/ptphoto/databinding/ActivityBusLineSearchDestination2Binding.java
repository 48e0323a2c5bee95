/*
 * Binds the views of the activity_bus_line_search_destination2 layout to typed public fields so
 * callers reach them without repeated lookups. Callers either call inflate, which inflates the
 * layout and then delegates to bind, or call bind directly on a root view that is already
 * inflated. bind resolves nineteen child ids in a fixed order, wraps the empty child in a nested
 * LayoutBusLineRecordEmptyBinding, and passes every result to the private constructor. If any id
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Holds one inflated layout's views as final fields, and an instance exists only once bind has
 * found every required view, so no field of a returned binding is null.
 */
public final class ActivityBusLineSearchDestination2Binding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. bind stores the same object here and in
     * parentLayout, so both names refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final ShapeConstraintLayout historyTagLayout;

    /**
     * Not looked up by id: bind casts the root view itself, so this is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    /**
     * A nested binding built from the view with id empty, not that view itself, so that view's own
     * fields are reached through this object.
     */
    @NonNull
    public final LayoutBusLineRecordEmptyBinding emptyView;

    @NonNull
    public final ShapeEditText searchEditText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView selectArrowImage;

    @NonNull
    public final ShapeLinearLayout searchLayout;

    @NonNull
    public final ShapeLinearLayout selectTypeLayout;

    @NonNull
    public final ShapeLinearLayout spreadLayout;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final ShapeRecyclerView searchCityRecycler;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final ShapeTextView historyTypeLocation;

    @NonNull
    public final ShapeTextView historyTypeRoute;

    @NonNull
    public final ShapeTextView historyTypeStation;

    @NonNull
    public final ShapeTextView selectTypeText;

    @NonNull
    public final ShapeTextView selectTypeLocation;

    @NonNull
    public final ShapeTextView selectTypeRoute;

    @NonNull
    public final ShapeTextView selectTypeStation;

    /**
     * Private so that bind is the only way to build an instance. It only assigns and relies on
     * bind having rejected every null.
     */
    private ActivityBusLineSearchDestination2Binding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout historyLayout, @NonNull ShapeConstraintLayout historyTagLayout,
            @NonNull ConstraintLayout parentLayout, @NonNull LayoutBusLineRecordEmptyBinding emptyView,
            @NonNull ShapeEditText searchEditText, @NonNull ImageView backImage,
            @NonNull ImageView selectArrowImage, @NonNull ShapeLinearLayout searchLayout,
            @NonNull ShapeLinearLayout selectTypeLayout, @NonNull ShapeLinearLayout spreadLayout,
            @NonNull RecyclerView historyRecycler, @NonNull ShapeRecyclerView searchCityRecycler,
            @NonNull TextView historyTitle, @NonNull ShapeTextView historyTypeLocation,
            @NonNull ShapeTextView historyTypeRoute, @NonNull ShapeTextView historyTypeStation,
            @NonNull ShapeTextView selectTypeText, @NonNull ShapeTextView selectTypeLocation,
            @NonNull ShapeTextView selectTypeRoute, @NonNull ShapeTextView selectTypeStation) {
        this.rootLayout = rootLayout;
        this.historyLayout = historyLayout;
        this.historyTagLayout = historyTagLayout;
        this.parentLayout = parentLayout;
        this.emptyView = emptyView;
        this.searchEditText = searchEditText;
        this.backImage = backImage;
        this.selectArrowImage = selectArrowImage;
        this.searchLayout = searchLayout;
        this.selectTypeLayout = selectTypeLayout;
        this.spreadLayout = spreadLayout;
        this.historyRecycler = historyRecycler;
        this.searchCityRecycler = searchCityRecycler;
        this.historyTitle = historyTitle;
        this.historyTypeLocation = historyTypeLocation;
        this.historyTypeRoute = historyTypeRoute;
        this.historyTypeStation = historyTypeStation;
        this.selectTypeText = selectTypeText;
        this.selectTypeLocation = selectTypeLocation;
        this.selectTypeRoute = selectTypeRoute;
        this.selectTypeStation = selectTypeStation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityBusLineSearchDestination2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching is done afterwards. The binding's
     * root is therefore the layout's own root, not parent, which is what an attaching inflate
     * would return.
     */
    @NonNull
    public static ActivityBusLineSearchDestination2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for parent's type
        // while leaving the view detached.
        View root = inflater.inflate(R.layout.activity_bus_line_search_destination2, parent, false);
        // parent.addView is called directly, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws only after the view has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBusLineSearchDestination2Binding bind(@NonNull View rootView) {
        // Looks up each required child view; fails with the name of the first missing id.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // id, which skips the return. For example, if cl_history_tag is absent, id equals
        // R.id.cl_history_tag when control reaches the throw.
        missingId: {
            id = R.id.cl_history;
            ConstraintLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.cl_history_tag;
            ShapeConstraintLayout historyTagLayout = rootView.findViewById(id);
            if (historyTagLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after cl_history and cl_history_tag were already
            // found.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.empty;
            View empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates unchanged, before the remaining ids
            // are checked.
            LayoutBusLineRecordEmptyBinding emptyView = LayoutBusLineRecordEmptyBinding.bind(empty);

            id = R.id.et_search;
            // findViewById's result is cast to the variable's type on assignment, so a view of
            // another class under et_search throws ClassCastException rather than taking the
            // missing-id path.
            ShapeEditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_select_arrow;
            ImageView selectArrowImage = rootView.findViewById(id);
            if (selectArrowImage == null) {
                break missingId;
            }

            id = R.id.ll_search;
            ShapeLinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.ll_select_type;
            ShapeLinearLayout selectTypeLayout = rootView.findViewById(id);
            if (selectTypeLayout == null) {
                break missingId;
            }

            id = R.id.ll_spread;
            ShapeLinearLayout spreadLayout = rootView.findViewById(id);
            if (spreadLayout == null) {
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

            id = R.id.tv_history_type_location;
            ShapeTextView historyTypeLocation = rootView.findViewById(id);
            if (historyTypeLocation == null) {
                break missingId;
            }

            id = R.id.tv_history_type_route;
            ShapeTextView historyTypeRoute = rootView.findViewById(id);
            if (historyTypeRoute == null) {
                break missingId;
            }

            id = R.id.tv_history_type_station;
            ShapeTextView historyTypeStation = rootView.findViewById(id);
            if (historyTypeStation == null) {
                break missingId;
            }

            id = R.id.tv_select_type;
            ShapeTextView selectTypeText = rootView.findViewById(id);
            if (selectTypeText == null) {
                break missingId;
            }

            id = R.id.tv_select_type_location;
            ShapeTextView selectTypeLocation = rootView.findViewById(id);
            if (selectTypeLocation == null) {
                break missingId;
            }

            id = R.id.tv_select_type_route;
            ShapeTextView selectTypeRoute = rootView.findViewById(id);
            if (selectTypeRoute == null) {
                break missingId;
            }

            id = R.id.tv_select_type_station;
            ShapeTextView selectTypeStation = rootView.findViewById(id);
            if (selectTypeStation == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed, and the root is passed twice, as
            // the root field and as parentLayout.
            return new ActivityBusLineSearchDestination2Binding((ConstraintLayout) rootView, historyLayout,
                    historyTagLayout, parentLayout, emptyView, searchEditText, backImage, selectArrowImage,
                    searchLayout, selectTypeLayout, spreadLayout, historyRecycler, searchCityRecycler,
                    historyTitle, historyTypeLocation, historyTypeRoute, historyTypeStation, selectTypeText,
                    selectTypeLocation, selectTypeRoute, selectTypeStation);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example one ending in id/et_search, so the error names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from StringDecoder followed by that name.
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
