/*
 * Binds the sixteen views of the fragment_account_logout layout, under a NestedScrollView root, to
 * public fields: a CheckBox, an ImageView, a ShapeLinearLayout, twelve TextViews and a
 * ShapeTextView. Either inflate path ends in bind, which resolves the fifteen child ids in a fixed
 * order. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id. An instance exists only when all lookups succeed, so
 * callers never see a null field.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentAccountLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; because of the cast in bind, the layout's top view must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeLinearLayout sltCenterLayout;

  @NonNull
  public final TextView tvCheckAgreeCopy;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvCopy3;

  @NonNull
  public final TextView tvCopy4;

  @NonNull
  public final TextView tvCopy5;

  @NonNull
  public final TextView tvCopy6;

  @NonNull
  public final TextView tvCopy7;

  @NonNull
  public final TextView tvHeadBg;

  @NonNull
  public final TextView tvLogoutContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ShapeTextView, so the view with id tv_use_continue must be that type or a
   * subclass; findViewById infers the type from the assignment and does not check it before the
   * cast.
   */
  @NonNull
  public final ShapeTextView tvUseContinue;

  /**
   * Private; the argument order here must match the order used in the single constructor call in
   * bind, since most parameters share the TextView type and a swap would still compile.
   */
  private FragmentAccountLogoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkboxAgree, @NonNull ImageView imgBack,
      @NonNull ShapeLinearLayout sltCenterLayout, @NonNull TextView tvCheckAgreeCopy,
      @NonNull TextView tvCopy1, @NonNull TextView tvCopy2, @NonNull TextView tvCopy3,
      @NonNull TextView tvCopy4, @NonNull TextView tvCopy5, @NonNull TextView tvCopy6,
      @NonNull TextView tvCopy7, @NonNull TextView tvHeadBg, @NonNull TextView tvLogoutContinue,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvUseContinue) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.imgBack = imgBack;
    this.sltCenterLayout = sltCenterLayout;
    this.tvCheckAgreeCopy = tvCheckAgreeCopy;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvCopy3 = tvCopy3;
    this.tvCopy4 = tvCopy4;
    this.tvCopy5 = tvCopy5;
    this.tvCopy6 = tvCopy6;
    this.tvCopy7 = tvCopy7;
    this.tvHeadBg = tvHeadBg;
    this.tvLogoutContinue = tvLogoutContinue;
    this.tvTitle = tvTitle;
    this.tvUseContinue = tvUseContinue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the result is detached until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot is false so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_account_logout, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // Every step writes id before calling findViewById, so the value after a break is the missing
    // id; for example, if tv_copy4 is absent, seven lookups succeed, the eighth returns null, and
    // the message names R.id.tv_copy4.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = rootView.findViewById(id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sllt_center_layout;
      ShapeLinearLayout sltCenterLayout = rootView.findViewById(id);
      if (sltCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_agree_copy;
      TextView tvCheckAgreeCopy = rootView.findViewById(id);
      if (tvCheckAgreeCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy1;
      TextView tvCopy1 = rootView.findViewById(id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = rootView.findViewById(id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_copy3;
      TextView tvCopy3 = rootView.findViewById(id);
      if (tvCopy3 == null) {
        break missingId;
      }

      id = R.id.tv_copy4;
      TextView tvCopy4 = rootView.findViewById(id);
      if (tvCopy4 == null) {
        break missingId;
      }

      id = R.id.tv_copy5;
      TextView tvCopy5 = rootView.findViewById(id);
      if (tvCopy5 == null) {
        break missingId;
      }

      id = R.id.tv_copy6;
      TextView tvCopy6 = rootView.findViewById(id);
      if (tvCopy6 == null) {
        break missingId;
      }

      id = R.id.tv_copy7;
      TextView tvCopy7 = rootView.findViewById(id);
      if (tvCopy7 == null) {
        break missingId;
      }

      id = R.id.tv_head_bg;
      TextView tvHeadBg = rootView.findViewById(id);
      if (tvHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_logout_continue;
      TextView tvLogoutContinue = rootView.findViewById(id);
      if (tvLogoutContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_continue;
      ShapeTextView tvUseContinue = rootView.findViewById(id);
      if (tvUseContinue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a NestedScrollView, even
      // though all child lookups passed.
      return new FragmentAccountLogoutBinding((NestedScrollView) rootView, checkboxAgree, imgBack,
          sltCenterLayout, tvCheckAgreeCopy, tvCopy1, tvCopy2, tvCopy3, tvCopy4, tvCopy5, tvCopy6,
          tvCopy7, tvHeadBg, tvLogoutContinue, tvTitle, tvUseContinue);
    }
    // Only reached after a break; getResourceName gives the full name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the decoded prefix with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
