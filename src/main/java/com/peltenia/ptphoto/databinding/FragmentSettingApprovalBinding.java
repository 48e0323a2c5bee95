/*
 * Wires the fragment_setting_approval layout, which has a NestedScrollView root and twenty child
 * views, to typed fields. inflate creates the tree, optionally attaches it to a parent, and hands
 * the root to bind. bind resolves each id in a fixed order and calls the private constructor only
 * when all twenty are found, so every public field of a built binding refers to a real view. A
 * missing id stops the lookup with a NullPointerException that names that id, and no partial
 * binding is ever returned.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for the {@code fragment_setting_approval} layout.
 */
public final class FragmentSettingApprovalBinding implements ViewBinding
{
  /**
   * bind casts the incoming view to NestedScrollView, so the layout's top element must be that
   * class or binding fails with ClassCastException.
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
  public final ImageView imgUserHead;

  @NonNull
  public final ShapeRelativeLayout rltAboutUs;

  @NonNull
  public final ShapeRelativeLayout rltAccountLogout;

  /**
   * Despite its prefix, this view is typed and looked up as an ImageView under
   * rlt_account_logout_line.
   */
  @NonNull
  public final ImageView rltAccountLogoutLine;

  @NonNull
  public final ShapeRelativeLayout rltFeedback;

  @NonNull
  public final ShapeRelativeLayout rltPersonalRecommend;

  @NonNull
  public final ShapeRelativeLayout rltPrivacyClause;

  @NonNull
  public final ShapeRelativeLayout rltUserAgreement;

  @NonNull
  public final ShapeConstraintLayout shapeCslHeadView;

  @NonNull
  public final ShapeLinearLayout sltCenterLayout;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor stores the references without checking them again.
   */
  private FragmentSettingApprovalBinding(@NonNull NestedScrollView root,
      @NonNull ImageView imgUserHead, @NonNull ShapeRelativeLayout rltAboutUs,
      @NonNull ShapeRelativeLayout rltAccountLogout, @NonNull ImageView rltAccountLogoutLine,
      @NonNull ShapeRelativeLayout rltFeedback, @NonNull ShapeRelativeLayout rltPersonalRecommend,
      @NonNull ShapeRelativeLayout rltPrivacyClause, @NonNull ShapeRelativeLayout rltUserAgreement,
      @NonNull ShapeConstraintLayout shapeCslHeadView, @NonNull ShapeLinearLayout sltCenterLayout,
      @NonNull TextView tvAnswerRight, @NonNull TextView tvAnswerRightCopy,
      @NonNull TextView tvAnswerTotal, @NonNull TextView tvAnswerTotalCopy,
      @NonNull TextView tvHeadBg, @NonNull ShapeTextView tvLogOut, @NonNull TextView tvUserId,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserLevelCopy,
      @NonNull TextView tvUserName) {


    this.root = root;

    this.imgUserHead = imgUserHead;
    this.rltAboutUs = rltAboutUs;
    this.rltAccountLogout = rltAccountLogout;
    this.rltAccountLogoutLine = rltAccountLogoutLine;
    this.rltFeedback = rltFeedback;
    this.rltPersonalRecommend = rltPersonalRecommend;
    this.rltPrivacyClause = rltPrivacyClause;
    this.rltUserAgreement = rltUserAgreement;
    this.shapeCslHeadView = shapeCslHeadView;
    this.sltCenterLayout = sltCenterLayout;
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
  public static FragmentSettingApprovalBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentSettingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root,
    // which bind needs. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting_approval, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentSettingApprovalBinding bind(@NonNull View rootView
      ) {
    // Looks up every child view; the first missing one ends the block and is reported below.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, with
    // both tv_log_out and tv_user_name gone, the exception names tv_log_out, and tv_user_name is
    // never tried.
    missingId:
    {
      id = R.id.img_user_head;
      // findViewById casts to the declared type. A view found under this id but of another class
      // throws ClassCastException rather than breaking out.
      ImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.rlt_about_us;
      ShapeRelativeLayout rltAboutUs = rootView.findViewById(id);
      if (rltAboutUs == null) {
        break missingId;
      }

      id = R.id.rlt_account_logout;
      ShapeRelativeLayout rltAccountLogout = rootView.findViewById(id);
      if (rltAccountLogout == null) {
        break missingId;
      }

      id = R.id.rlt_account_logout_line;
      ImageView rltAccountLogoutLine = rootView.findViewById(id);
      if (rltAccountLogoutLine == null) {
        break missingId;
      }

      id = R.id.rlt_feedback;
      ShapeRelativeLayout rltFeedback = rootView.findViewById(id);
      if (rltFeedback == null) {
        break missingId;
      }

      id = R.id.rlt_personal_recommend;
      ShapeRelativeLayout rltPersonalRecommend = rootView.findViewById(id);
      if (rltPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_clause;
      ShapeRelativeLayout rltPrivacyClause = rootView.findViewById(id);
      if (rltPrivacyClause == null) {
        break missingId;
      }

      id = R.id.rlt_user_agreement;
      ShapeRelativeLayout rltUserAgreement = rootView.findViewById(id);
      if (rltUserAgreement == null) {
        break missingId;
      }

      id = R.id.shape_csl_head_view;
      ShapeConstraintLayout shapeCslHeadView = rootView.findViewById(id);
      if (shapeCslHeadView == null) {
        break missingId;
      }

      // The field is named sltCenterLayout but is looked up under sllt_center_layout, so a rename
      // on either side must keep the pair in step.
      id = R.id.sllt_center_layout;
      ShapeLinearLayout sltCenterLayout = rootView.findViewById(id);
      if (sltCenterLayout == null) {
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

      // Arguments are positional and many share the type TextView. Swapping two of them still
      // compiles but binds the wrong views, so the order must match the constructor parameters.
      return new FragmentSettingApprovalBinding((NestedScrollView) rootView, imgUserHead,
          rltAboutUs, rltAccountLogout, rltAccountLogoutLine, rltFeedback, rltPersonalRecommend,
          rltPrivacyClause, rltUserAgreement, shapeCslHeadView, sltCenterLayout, tvAnswerRight,
          tvAnswerRightCopy, tvAnswerTotal, tvAnswerTotalCopy, tvHeadBg, tvLogOut, tvUserId,
          tvUserLevel, tvUserLevelCopy, tvUserName);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the full resource name of the missing view.
    // Callers that handle a missing view must catch NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
