/*
 * Wires the fragment_setting layout, which has a NestedScrollView root and twenty-four child
 * views, to typed fields. inflate creates the view tree, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException that names the first
 * missing id, so a returned binding has no null fields. The fields are final and assigned once by
 * the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for the {@code fragment_setting} layout.
 */
public final class FragmentSettingBinding implements ViewBinding
{
  /**
   * bind casts the given view to NestedScrollView, so the layout's top element must be that class
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * The root view of this binding.
   */
  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUserHead;

  /**
   * This field is typed as a LinearLayout even though its name starts like an image, and it is
   * found under img_user_head_item.
   */
  @NonNull
  public final LinearLayout imgUserHeadItem;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rltAboutUs;

  @NonNull
  public final RelativeLayout rltAccountLogout;

  @NonNull
  public final RelativeLayout rltFeedback;

  @NonNull
  public final RelativeLayout rltPersonalRecommend;

  @NonNull
  public final RelativeLayout rltPrivacyClause;

  @NonNull
  public final RelativeLayout rltUserAgreement;

  @NonNull
  public final ShapeConstraintLayout shapeCslHeadView;

  @NonNull
  public final ShapeLinearLayout sltCenterLayout;

  @NonNull
  public final ShapeTextView stvLine1;

  @NonNull
  public final ShapeTextView stvLine2;

  @NonNull
  public final TextView tvAnswerRight;

  @NonNull
  public final TextView tvAnswerRightCopy;

  @NonNull
  public final TextView tvAnswerTotal;

  @NonNull
  public final TextView tvAnswerTotalCopy;

  @NonNull
  public final TextView tvHeadBg;

  @NonNull
  public final ShapeTextView tvLogOut;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelCopy;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private and assigns without null checks. It relies on bind having confirmed
   * that each view exists.
   */
  private FragmentSettingBinding(@NonNull NestedScrollView root, @NonNull ImageView imgBack,
      @NonNull ImageView imgUserHead, @NonNull LinearLayout imgUserHeadItem,
      @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rltAboutUs,
      @NonNull RelativeLayout rltAccountLogout, @NonNull RelativeLayout rltFeedback,
      @NonNull RelativeLayout rltPersonalRecommend, @NonNull RelativeLayout rltPrivacyClause,
      @NonNull RelativeLayout rltUserAgreement, @NonNull ShapeConstraintLayout shapeCslHeadView,
      @NonNull ShapeLinearLayout sltCenterLayout, @NonNull ShapeTextView stvLine1,
      @NonNull ShapeTextView stvLine2, @NonNull TextView tvAnswerRight,
      @NonNull TextView tvAnswerRightCopy, @NonNull TextView tvAnswerTotal,
      @NonNull TextView tvAnswerTotalCopy, @NonNull TextView tvHeadBg,
      @NonNull ShapeTextView tvLogOut, @NonNull TextView tvUserId, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserLevelCopy, @NonNull TextView tvUserName) {


    this.root = root;

    this.imgBack = imgBack;
    this.imgUserHead = imgUserHead;
    this.imgUserHeadItem = imgUserHeadItem;
    this.rlNickName = rlNickName;
    this.rltAboutUs = rltAboutUs;
    this.rltAccountLogout = rltAccountLogout;
    this.rltFeedback = rltFeedback;
    this.rltPersonalRecommend = rltPersonalRecommend;
    this.rltPrivacyClause = rltPrivacyClause;
    this.rltUserAgreement = rltUserAgreement;
    this.shapeCslHeadView = shapeCslHeadView;
    this.sltCenterLayout = sltCenterLayout;
    this.stvLine1 = stvLine1;
    this.stvLine2 = stvLine2;
    this.tvAnswerRight = tvAnswerRight;
    this.tvAnswerRightCopy = tvAnswerRightCopy;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvAnswerTotalCopy = tvAnswerTotalCopy;
    this.tvHeadBg = tvHeadBg;
    this.tvLogOut = tvLogOut;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelCopy = tvUserLevelCopy;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent, so the root is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the layout
    // root. Attaching, if wanted, happens by hand next.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one ends the block and is reported below.
    int id;
    // Lookups run in this order, and the first absent id wins. For example, if both img_back and
    // tv_user_name are missing, the exception names img_back and no further ids are tried.
    missingId:
    {
      id = R.id.img_back;
      // The generic findViewById casts to the declared type. A view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_head_item;
      LinearLayout imgUserHeadItem = rootView.findViewById(id);
      if (imgUserHeadItem == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = rootView.findViewById(id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlt_about_us;
      RelativeLayout rltAboutUs = rootView.findViewById(id);
      if (rltAboutUs == null) {
        break missingId;
      }

      id = R.id.rlt_account_logout;
      RelativeLayout rltAccountLogout = rootView.findViewById(id);
      if (rltAccountLogout == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      RelativeLayout rltFeedback = rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_personal_recommend;
      RelativeLayout rltPersonalRecommend = rootView.findViewById(id);
      if (rltPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_clause;
      RelativeLayout rltPrivacyClause = rootView.findViewById(id);
      if (rltPrivacyClause == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      RelativeLayout rltUserAgreement = rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.shape_csl_head_view;
      ShapeConstraintLayout shapeCslHeadView = rootView.findViewById(id);
      if (shapeCslHeadView == null) {
        break missingId;
      }

      // The field is named sltCenterLayout but its id is sllt_center_layout, so renames on either
      // side must be kept in step.
      id = R.id.sllt_center_layout;
      ShapeLinearLayout sltCenterLayout = rootView.findViewById(id);
      if (sltCenterLayout == null) {
        break missingId;
      }

      // stvLine1 and stvLine2 map to stv_line_1 and stv_line_2, and both are ShapeTextView, so
      // swapping the two ids would still compile.
      id = R.id.stv_line_1;
      ShapeTextView stvLine1 = rootView.findViewById(id);
      if (stvLine1 == null) {
        break missingId;
      }

      id = R.id.stv_line_2;
      ShapeTextView stvLine2 = rootView.findViewById(id);
      if (stvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_right;
      TextView tvAnswerRight = rootView.findViewById(id);
      if (tvAnswerRight == null) {
        break missingId;
      }

      id = R.id.tv_answer_right_copy;
      TextView tvAnswerRightCopy = rootView.findViewById(id);
      if (tvAnswerRightCopy == null) {
        break missingId;
      }

      id = R.id.tv_answer_total;
      TextView tvAnswerTotal = rootView.findViewById(id);
      if (tvAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tv_answer_total_copy;
      TextView tvAnswerTotalCopy = rootView.findViewById(id);
      if (tvAnswerTotalCopy == null) {
        break missingId;
      }

      id = R.id.tv_head_bg;
      TextView tvHeadBg = rootView.findViewById(id);
      if (tvHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      ShapeTextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_copy;
      TextView tvUserLevelCopy = rootView.findViewById(id);
      if (tvUserLevelCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments are positional, and most of them are TextView. Swapping two still compiles
      // but binds the wrong views, so the order must match the constructor parameters exactly.
      return new FragmentSettingBinding((NestedScrollView) rootView, imgBack, imgUserHead,
          imgUserHeadItem, rlNickName, rltAboutUs, rltAccountLogout, rltFeedback,
          rltPersonalRecommend, rltPrivacyClause, rltUserAgreement, shapeCslHeadView, sltCenterLayout,
          stvLine1, stvLine2, tvAnswerRight, tvAnswerRightCopy, tvAnswerTotal, tvAnswerTotalCopy,
          tvHeadBg, tvLogOut, tvUserId, tvUserLevel, tvUserLevelCopy, tvUserName);
    }
    // Only a break reaches this point. id still holds the id that was last assigned, which is the
    // one that found no view.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix joined to the full resource name of the missing
    // id. It is raised as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
