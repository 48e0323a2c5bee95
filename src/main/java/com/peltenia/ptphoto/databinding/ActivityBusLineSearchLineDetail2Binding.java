/*
 * Binds the views of the activity_bus_line_search_line_detail2 layout, whose root is a
 * ShapeConstraintLayout, to typed public fields. inflate inflates the layout, optionally attaches
 * it to parent, and calls bind, and bind may also be used directly on an inflated root. bind
 * resolves ten ids in order, including a MapView under map_view and a MyMapView under
 * cl_map_container, and throws a NullPointerException naming the first missing id. The root is
 * cast only when the binding is built, after all lookups succeed.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BusLineEmptyView;
import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

/**
 * Returned bindings always have every field set, because only bind builds them and only after each
 * lookup succeeded.
 */
public final class ActivityBusLineSearchLineDetail2Binding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout, matching the cast bind applies to the root view.
     */
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout lineBarLayout;

    /**
     * The view with id cl_map_container, held as a MyMapView and kept apart from mapView.
     */
    @NonNull
    public final MyMapView mapContainer;

    /**
     * The view with id empty used directly as a BusLineEmptyView, with no nested binding object.
     */
    @NonNull
    public final BusLineEmptyView emptyView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView resetImage;

    @NonNull
    public final ShapeView lineView;

    /**
     * The view with id map_view, held as the map library's MapView.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ShapeRecyclerView searchLineRecycler;

    @NonNull
    public final ShapeRecyclerView searchLine2Recycler;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only assigns, and bind guarantees every argument is non-null.
     */
    private ActivityBusLineSearchLineDetail2Binding(@NonNull ShapeConstraintLayout rootLayout,
            @NonNull ConstraintLayout lineBarLayout, @NonNull MyMapView mapContainer,
            @NonNull BusLineEmptyView emptyView, @NonNull ImageView backImage,
            @NonNull ImageView resetImage, @NonNull ShapeView lineView, @NonNull MapView mapView,
            @NonNull ShapeRecyclerView searchLineRecycler,
            @NonNull ShapeRecyclerView searchLine2Recycler, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.lineBarLayout = lineBarLayout;
        this.mapContainer = mapContainer;
        this.emptyView = emptyView;
        this.backImage = backImage;
        this.resetImage = resetImage;
        this.lineView = lineView;
        this.mapView = mapView;
        this.searchLineRecycler = searchLineRecycler;
        this.searchLine2Recycler = searchLine2Recycler;
        this.titleText = titleText;
    }

    /**
     * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers get the root's own
     * type without casting.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBusLineSearchLineDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusLineSearchLineDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the layout root, and parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_bus_line_search_line_detail2, parent, false);
        // addView is called on parent directly, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusLineSearchLineDetail2Binding bind(@NonNull View rootView) {
        // Looks up each required child view; fails with the name of the first missing id.
        int id;
        // A failed lookup breaks here with id left at the failing id. For example, without
        // rv_search_line2, id is R.id.rv_search_line2 when the throw runs.
        missingId: {
            id = R.id.cl_bar;
            ConstraintLayout lineBarLayout = rootView.findViewById(id);
            if (lineBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_map_container;
            MyMapView mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.empty;
            // The cast on assignment means a view under empty that is not a BusLineEmptyView
            // throws ClassCastException instead of the missing-id error.
            BusLineEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            ImageView resetImage = rootView.findViewById(id);
            if (resetImage == null) {
                break missingId;
            }

            id = R.id.line_view;
            ShapeView lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rv_search_line;
            ShapeRecyclerView searchLineRecycler = rootView.findViewById(id);
            if (searchLineRecycler == null) {
                break missingId;
            }

            id = R.id.rv_search_line2;
            ShapeRecyclerView searchLine2Recycler = rootView.findViewById(id);
            if (searchLine2Recycler == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only here, after all ten lookups, so a root of another type throws
            // ClassCastException at this point.
            return new ActivityBusLineSearchLineDetail2Binding((ShapeConstraintLayout) rootView,
                    lineBarLayout, mapContainer, emptyView, backImage, resetImage, lineView, mapView,
                    searchLineRecycler, searchLine2Recycler, titleText);
        }
        // Converts the failing id to its resource name so the exception, built from a
        // StringDecoder prefix and that name, identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
