/*
 * Binds the fragment_sitemap_new2 layout to typed view references the same way the sitemap_new1
 * binding does. It adds six more views (clMapFunction, line, space, tvApprovalNumber, tvCollect
 * and tvSetAddress) and types ivRefresh as plain ImageView. inflate loads the layout and passes
 * its root to bind, which finds 27 children by id and hands them, with the root, to a private
 * constructor that stores them in final public fields. An instance exists only after every lookup
 * succeeds; otherwise bind throws, naming the first id it could not find. Instances keep no shared
 * state, so each call yields an independent set of references to the views under that root.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

/**
 * One final field per view keeps lookups out of callers' code; since the fields cannot be
 * reassigned, a view later replaced in the hierarchy leaves the binding pointing at the old one.
 */
public final class FragmentSitemapNew2Binding implements ViewBinding {
    /**
     * Stored as FrameLayout because bind casts the incoming root to that type; a layout with any
     * other kind of top element fails at that cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clBottom;

    @NonNull
    public final MyMapView clMapContainer;

    @NonNull
    public final ConstraintLayout clMapContent;

    /**
     * Present only in this binding; any layout bound through this class must contain
     * cl_map_function, or bind throws before a single field is set.
     */
    @NonNull
    public final ShapeConstraintLayout clMapFunction;

    @NonNull
    public final ShapeConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout flRequestPermission;

    @NonNull
    public final ImageView ivGuide;

    /**
     * Plain ImageView here, whereas the sitemap_new1 binding types iv_refresh as ShapeImageView;
     * the result of findViewById is cast on assignment in bind, so a widget in this layout that
     * does not extend ImageView would throw ClassCastException there.
     */
    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSetRatio;

    /**
     * Typed as ShapeView, so the view with the line id must be a ShapeView or a subclass for the
     * implicit cast in bind to succeed.
     */
    @NonNull
    public final ShapeView line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A Space view; bind requires it like any other id even though Space draws nothing, so
     * removing it from the layout breaks binding.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final ShapeTextView tvApprovalNumber;

    @NonNull
    public final ShapeTextView tvCollect;

    @NonNull
    public final ShapeTextView tvGuideTip;

    @NonNull
    public final ShapeTextView tvLocation;

    @NonNull
    public final ShapeTextView tvRefreshLocation;

    @NonNull
    public final ShapeLinearLayout tvRequestPermission;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ShapeTextView tvSearchButton;

    @NonNull
    public final ShapeTextView tvSetAddress;

    @NonNull
    public final ShapeTextView tvSubtitle;

    @NonNull
    public final ShapeTextView tvTip;

    @NonNull
    public final ShapeTextView tvTitle;

    @NonNull
    public final TextureMapView vMapView;

    /**
     * Only bind calls this, after confirming all 27 references are non-null; the argument order
     * must match the call in bind exactly, since many adjacent parameters share the ShapeTextView
     * type and a swap would compile without error.
     */
    private FragmentSitemapNew2Binding(@NonNull FrameLayout rootView,
            @NonNull ShapeConstraintLayout clBottom, @NonNull MyMapView clMapContainer,
            @NonNull ConstraintLayout clMapContent, @NonNull ShapeConstraintLayout clMapFunction,
            @NonNull ShapeConstraintLayout clSearch, @NonNull ConstraintLayout flRequestPermission,
            @NonNull ImageView ivGuide, @NonNull ImageView ivRefresh, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSetRatio, @NonNull ShapeView line,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull Space space, @NonNull ShapeTextView tvApprovalNumber,
            @NonNull ShapeTextView tvCollect, @NonNull ShapeTextView tvGuideTip,
            @NonNull ShapeTextView tvLocation, @NonNull ShapeTextView tvRefreshLocation,
            @NonNull ShapeLinearLayout tvRequestPermission, @NonNull TextView tvSearch,
            @NonNull ShapeTextView tvSearchButton, @NonNull ShapeTextView tvSetAddress,
            @NonNull ShapeTextView tvSubtitle, @NonNull ShapeTextView tvTip,
            @NonNull ShapeTextView tvTitle, @NonNull TextureMapView vMapView) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clMapContainer = clMapContainer;
        this.clMapContent = clMapContent;
        this.clMapFunction = clMapFunction;
        this.clSearch = clSearch;
        this.flRequestPermission = flRequestPermission;
        this.ivGuide = ivGuide;
        this.ivRefresh = ivRefresh;
        this.ivSearch = ivSearch;
        this.ivSetRatio = ivSetRatio;
        this.line = line;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.space = space;
        this.tvApprovalNumber = tvApprovalNumber;
        this.tvCollect = tvCollect;
        this.tvGuideTip = tvGuideTip;
        this.tvLocation = tvLocation;
        this.tvRefreshLocation = tvRefreshLocation;
        this.tvRequestPermission = tvRequestPermission;
        this.tvSearch = tvSearch;
        this.tvSearchButton = tvSearchButton;
        this.tvSetAddress = tvSetAddress;
        this.tvSubtitle = tvSubtitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vMapView = vMapView;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout type, so callers get the layout
     * root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attachment; the returned root has no parent, and
     * the layout attributes on its XML root element are not turned into layout params.
     */
    @NonNull
    public static FragmentSitemapNew2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced in addView
     * with no check.
     */
    @NonNull
    public static FragmentSitemapNew2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off during inflation so the inflater returns the layout root rather
        // than the parent; the parent is still passed so the root's layout params fit the parent's
        // type.
        View root = inflater.inflate(R.layout.fragment_sitemap_new2, parent, false);
        // A manual addView after inflation reproduces attach-on-inflate while leaving root as the
        // view bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated hierarchy whose subtree holds all 27 ids, including the root
     * returned by either inflate overload.
     */
    @NonNull
    public static FragmentSitemapNew2Binding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out and is reported by id.
        int id;
        // Leaving this block by break bypasses the return, so the statements after it run only
        // when a lookup failed, with id set to that failing id.
        missingId: {
            id = R.id.cl_bottom;
            ShapeConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_map_container;
            MyMapView clMapContainer = rootView.findViewById(id);
            if (clMapContainer == null) {
                break missingId;
            }

            id = R.id.cl_map_content;
            ConstraintLayout clMapContent = rootView.findViewById(id);
            if (clMapContent == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing, only the earliest
            // in this sequence is reported; for example, a missing cl_map_function is reported
            // ahead of a missing cl_search.
            id = R.id.cl_map_function;
            ShapeConstraintLayout clMapFunction = rootView.findViewById(id);
            if (clMapFunction == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ShapeConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.fl_request_permission;
            ConstraintLayout flRequestPermission = rootView.findViewById(id);
            if (flRequestPermission == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_set_ratio;
            ImageView ivSetRatio = rootView.findViewById(id);
            if (ivSetRatio == null) {
                break missingId;
            }

            id = R.id.line;
            ShapeView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_approval_number;
            ShapeTextView tvApprovalNumber = rootView.findViewById(id);
            if (tvApprovalNumber == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            ShapeTextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_guide_tip;
            ShapeTextView tvGuideTip = rootView.findViewById(id);
            if (tvGuideTip == null) {
                break missingId;
            }

            id = R.id.tv_location;
            ShapeTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_refresh_location;
            ShapeTextView tvRefreshLocation = rootView.findViewById(id);
            if (tvRefreshLocation == null) {
                break missingId;
            }

            id = R.id.tv_request_permission;
            ShapeLinearLayout tvRequestPermission = rootView.findViewById(id);
            if (tvRequestPermission == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_button;
            ShapeTextView tvSearchButton = rootView.findViewById(id);
            if (tvSearchButton == null) {
                break missingId;
            }

            // Example: a layout lacking tv_set_address passes the 22 lookups before it, sets id to
            // R.id.tv_set_address, gets null and breaks; tv_subtitle, tv_tip, tv_title and
            // v_map_view are never searched.
            id = R.id.tv_set_address;
            ShapeTextView tvSetAddress = rootView.findViewById(id);
            if (tvSetAddress == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            ShapeTextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            ShapeTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ShapeTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_map_view;
            TextureMapView vMapView = rootView.findViewById(id);
            if (vMapView == null) {
                break missingId;
            }

            // Runs only when no lookup failed; a root that is not a FrameLayout throws
            // ClassCastException here rather than the NullPointerException below.
            return new FragmentSitemapNew2Binding((FrameLayout) rootView, clBottom, clMapContainer,
                    clMapContent, clMapFunction, clSearch, flRequestPermission, ivGuide, ivRefresh,
                    ivSearch, ivSetRatio, line, recyclerView, scrollView, space, tvApprovalNumber,
                    tvCollect, tvGuideTip, tvLocation, tvRefreshLocation, tvRequestPermission,
                    tvSearch, tvSearchButton, tvSetAddress, tvSubtitle, tvTip, tvTitle, vMapView);
        }
        // Resolves the failing id to its full name, package:id/entry, for example ending in
        // id/tv_set_address, so the error points at the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the StringDecoder.decode result followed by that name; since no
        // binding was built, callers never see a partially filled instance.
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
    }
}
