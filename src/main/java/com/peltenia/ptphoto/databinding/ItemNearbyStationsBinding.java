/*
 * Binds a nearby-station card layout with a RelativeLayout root, exposing ten child views, three
 * of them RecyclerViews. bind finds each child by id in a fixed order, and on full success passes
 * them with the root to the private constructor. Both inflate overloads inflate the layout, attach
 * it if asked, and delegate to bind. The binding sets no adapter, layout manager or text on any
 * view; it only holds references for the caller to fill. A missing child makes bind throw a
 * NullPointerException with that child's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemNearbyStationsBinding implements ViewBinding {
  /**
   * bind casts the bound view to RelativeLayout, so the layout must have a RelativeLayout at the
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clRoot is the child with id cl_root inside the root, not the view returned by getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBus;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final LinearLayout llOpenClose;

  /**
   * rvBus1, rvBus2 and rvBusName are only looked up here; the caller must give each its adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvBus1;

  @NonNull
  public final RecyclerView rvBus2;

  @NonNull
  public final RecyclerView rvBusName;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteNum;

  private ItemNearbyStationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView imgBus,
      @NonNull ImageView imgOpenClose, @NonNull LinearLayout llOpenClose,
      @NonNull RecyclerView rvBus1, @NonNull RecyclerView rvBus2, @NonNull RecyclerView rvBusName,
      @NonNull TextView tvOpenClose, @NonNull TextView tvSite, @NonNull TextView tvSiteNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgBus = imgBus;
    this.imgOpenClose = imgOpenClose;
    this.llOpenClose = llOpenClose;
    this.rvBus1 = rvBus1;
    this.rvBus2 = rvBus2;
    this.rvBusName = rvBusName;
    this.tvOpenClose = tvOpenClose;
    this.tvSite = tvSite;
    this.tvSiteNum = tvSiteNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_nearby_stations, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyStationsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out of this block, with id left at the failing resource, so
    // later lookups are skipped.
    missingId: {
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img_bus;
      ImageView imgBus = rootView.findViewById(id);
      if (imgBus == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = rootView.findViewById(id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.ll_open_close;
      LinearLayout llOpenClose = rootView.findViewById(id);
      if (llOpenClose == null) {
        break missingId;
      }

      id = R.id.rv_bus1;
      // If an id appears more than once in the tree, findViewById returns one match, and only that
      // view is bound.
      RecyclerView rvBus1 = rootView.findViewById(id);
      if (rvBus1 == null) {
        break missingId;
      }

      id = R.id.rv_bus2;
      RecyclerView rvBus2 = rootView.findViewById(id);
      if (rvBus2 == null) {
        break missingId;
      }

      id = R.id.rv_bus_name;
      RecyclerView rvBusName = rootView.findViewById(id);
      if (rvBusName == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = rootView.findViewById(id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_num;
      TextView tvSiteNum = rootView.findViewById(id);
      if (tvSiteNum == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed, and each call builds a new binding
      // without caching.
      return new ItemNearbyStationsBinding((RelativeLayout) rootView, clRoot, imgBus, imgOpenClose,
          llOpenClose, rvBus1, rvBus2, rvBusName, tvOpenClose, tvSite, tvSiteNum);
    }
    // getResourceName gives the package:type/entry name of the missing id, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
