/*
 * Builds the activity_common_address view tree and binds it to typed view references. The inflate
 * overloads create the views and pass the layout's root to bind. bind looks up every required
 * child by id and returns one object whose final fields hold them all. There are company, home and
 * school groups, each with a container, icon, title, address text and edit button, plus a bar and
 * a back icon. Callers use getRoot() as the content view and then read the public fields. If any
 * id is absent, bind throws rather than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityCommonAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same cast root view here and in clRoot, so both fields
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ShapeConstraintLayout clItemCompany;

  @NonNull
  public final ShapeConstraintLayout clItemHome;

  @NonNull
  public final ShapeConstraintLayout clItemSchool;

  /**
   * Not looked up by id: this is the root view itself, cast inside bind, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivItemCompany;

  @NonNull
  public final ImageView ivItemHome;

  @NonNull
  public final ImageView ivItemSchool;

  @NonNull
  public final TextView tvItemCompanyAddress;

  @NonNull
  public final ShapeTextView tvItemCompanyEdit;

  @NonNull
  public final TextView tvItemCompanyTitle;

  @NonNull
  public final TextView tvItemHomeAddress;

  @NonNull
  public final ShapeTextView tvItemHomeEdit;

  @NonNull
  public final TextView tvItemHomeTitle;

  @NonNull
  public final TextView tvItemSchoolAddress;

  @NonNull
  public final ShapeTextView tvItemSchoolEdit;

  @NonNull
  public final TextView tvItemSchoolTitle;

  /**
   * Private, so an instance only comes from bind after every lookup has returned non-null; the
   * constructor itself stores references and checks nothing.
   */
  private ActivityCommonAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ShapeConstraintLayout clItemCompany,
      @NonNull ShapeConstraintLayout clItemHome, @NonNull ShapeConstraintLayout clItemSchool,
      @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivItemCompany, @NonNull ImageView ivItemHome,
      @NonNull ImageView ivItemSchool, @NonNull TextView tvItemCompanyAddress,
      @NonNull ShapeTextView tvItemCompanyEdit, @NonNull TextView tvItemCompanyTitle,
      @NonNull TextView tvItemHomeAddress, @NonNull ShapeTextView tvItemHomeEdit,
      @NonNull TextView tvItemHomeTitle, @NonNull TextView tvItemSchoolAddress,
      @NonNull ShapeTextView tvItemSchoolEdit, @NonNull TextView tvItemSchoolTitle) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clItemCompany = clItemCompany;
    this.clItemHome = clItemHome;
    this.clItemSchool = clItemSchool;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivItemCompany = ivItemCompany;
    this.ivItemHome = ivItemHome;
    this.ivItemSchool = ivItemSchool;
    this.tvItemCompanyAddress = tvItemCompanyAddress;
    this.tvItemCompanyEdit = tvItemCompanyEdit;
    this.tvItemCompanyTitle = tvItemCompanyTitle;
    this.tvItemHomeAddress = tvItemHomeAddress;
    this.tvItemHomeEdit = tvItemHomeEdit;
    this.tvItemHomeTitle = tvItemHomeTitle;
    this.tvItemSchoolAddress = tvItemSchoolAddress;
    this.tvItemSchoolEdit = tvItemSchoolEdit;
    this.tvItemSchoolTitle = tvItemSchoolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind must receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_common_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddressBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still holding the id that was not found. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_item_company;
      ShapeConstraintLayout clItemCompany = rootView.findViewById(id);
      if (clItemCompany == null) {
        break missingId;
      }

      id = R.id.cl_item_home;
      ShapeConstraintLayout clItemHome = rootView.findViewById(id);
      if (clItemHome == null) {
        break missingId;
      }

      id = R.id.cl_item_school;
      ShapeConstraintLayout clItemSchool = rootView.findViewById(id);
      if (clItemSchool == null) {
        break missingId;
      }

      // This cast comes after the first four lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when those four views exist.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_item_company;
      ImageView ivItemCompany = rootView.findViewById(id);
      if (ivItemCompany == null) {
        break missingId;
      }

      id = R.id.iv_item_home;
      ImageView ivItemHome = rootView.findViewById(id);
      if (ivItemHome == null) {
        break missingId;
      }

      id = R.id.iv_item_school;
      ImageView ivItemSchool = rootView.findViewById(id);
      if (ivItemSchool == null) {
        break missingId;
      }

      id = R.id.tv_item_company_address;
      TextView tvItemCompanyAddress = rootView.findViewById(id);
      if (tvItemCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_company_edit;
      ShapeTextView tvItemCompanyEdit = rootView.findViewById(id);
      if (tvItemCompanyEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_company_title;
      TextView tvItemCompanyTitle = rootView.findViewById(id);
      if (tvItemCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_home_address;
      TextView tvItemHomeAddress = rootView.findViewById(id);
      if (tvItemHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_home_edit;
      ShapeTextView tvItemHomeEdit = rootView.findViewById(id);
      if (tvItemHomeEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_home_title;
      TextView tvItemHomeTitle = rootView.findViewById(id);
      if (tvItemHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_school_address;
      TextView tvItemSchoolAddress = rootView.findViewById(id);
      if (tvItemSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_school_edit;
      ShapeTextView tvItemSchoolEdit = rootView.findViewById(id);
      if (tvItemSchoolEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_school_title;
      TextView tvItemSchoolTitle = rootView.findViewById(id);
      if (tvItemSchoolTitle == null) {
        break missingId;
      }

      // clRoot is passed twice, once as the private root and once as the public clRoot field.
      return new ActivityCommonAddressBinding(clRoot, clBar, clItemCompany,
          clItemHome, clItemSchool, clRoot, ivBack, ivItemCompany, ivItemHome, ivItemSchool,
          tvItemCompanyAddress, tvItemCompanyEdit, tvItemCompanyTitle, tvItemHomeAddress,
          tvItemHomeEdit, tvItemHomeTitle, tvItemSchoolAddress, tvItemSchoolEdit,
          tvItemSchoolTitle);
    }
    // getResourceName turns the numeric id into a name such as package:id/cl_bar, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringDecoder.decode followed by that resource name,
    // so the exception identifies which view id was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
