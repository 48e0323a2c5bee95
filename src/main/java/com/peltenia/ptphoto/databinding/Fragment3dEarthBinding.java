/*
 * Holds typed references to the views of the fragment_3d_earth layout, with a ConstraintLayout as
 * root and a WebView among the children. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from calling bind directly on a view tree inflated elsewhere.
 * bind looks up every id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. No instance is built until all nine child lookups succeed,
 * so every public field is non-null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class Fragment3dEarthBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind is the only way to construct an instance, which means the null checks
   * have always run before any field is set.
   */
  private Fragment3dEarthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBar,
      @NonNull ImageView imgBack, @NonNull TextView loadingTips,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvLocation, @NonNull TextView tvReset,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.imgBack = imgBack;
    this.loadingTips = loadingTips;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLocation = tvLocation;
    this.tvReset = tvReset;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout params of the root are not resolved against a container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout root; the parent is used here only to build layout
    // params.
    View root = inflater.inflate(R.layout.fragment_3d_earth, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dEarthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // for example, if tv_location is absent, the first six lookups succeed and id ends as
    // R.id.tv_location.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_tips;
      TextView loadingTips = rootView.findViewById(id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new Fragment3dEarthBinding((ConstraintLayout) rootView, clBar, imgBack, loadingTips,
          loadingView, progressBar, tvHeadTitle, tvLocation, tvReset, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the name of the missing view's id.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
