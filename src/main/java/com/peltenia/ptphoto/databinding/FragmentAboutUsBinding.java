/*
 * Binds the views of the fragment_about_us layout, rooted in a NestedScrollView, to final public
 * fields. inflate builds the layout and hands its root to bind; bind can also be called on an
 * existing tree. bind checks nine ids in order and throws a NullPointerException carrying the
 * resource name of the first missing one. Because the constructor is private and only bind calls
 * it, every instance holds non-null references.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type matches the cast in bind, so the layout root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ShapeLinearLayout sltCenterLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCleanMode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadBg;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentAboutUsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLogo, @NonNull ShapeLinearLayout sltCenterLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvCleanMode, @NonNull TextView tvContent,
      @NonNull TextView tvHeadBg, @NonNull TextView tvMode, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.sltCenterLayout = sltCenterLayout;
    this.tvAppName = tvAppName;
    this.tvCleanMode = tvCleanMode;
    this.tvContent = tvContent;
    this.tvHeadBg = tvHeadBg;
    this.tvMode = tvMode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places getRoot into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; the optional parent
    // only supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // Each step stores the id before looking it up, so the failing id is known after the break; if
    // tv_mode is absent, seven lookups pass and the message names R.id.tv_mode.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The id is sllt_center_layout while the field is sltCenterLayout; the lookup uses the id as
      // written.
      id = R.id.sllt_center_layout;
      ShapeLinearLayout sltCenterLayout = rootView.findViewById(id);
      if (sltCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_clean_mode;
      TextView tvCleanMode = rootView.findViewById(id);
      if (tvCleanMode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head_bg;
      TextView tvHeadBg = rootView.findViewById(id);
      if (tvHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a NestedScrollView.
      return new FragmentAboutUsBinding((NestedScrollView) rootView, imgBack, imgLogo,
          sltCenterLayout, tvAppName, tvCleanMode, tvContent, tvHeadBg, tvMode, tvVersionName);
    }
    // Only reached by breaking out of the block; the id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix plus that name.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
