/*
 * Holds direct references to the nine text views of the fragment_gjcx_mine layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, which
 * hand the new root to bind, or call bind on a view tree they already have. bind looks up every
 * child id in a fixed order and then either returns a fully populated binding or throws. All
 * fields are final, so a binding does not change after it is built.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentGjcxMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single-letter fields take the views in constructor order, as bind shows: r from
   * tv_user_name, s from tv_user_desc, q from tv_activity_rule, i from tv_collect, j from
   * tv_complaint, k from tv_personal_recommend, m from tv_privacy_setting, n from
   * tv_user_agreement and o from tv_about_us.
   */
  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  private FragmentGjcxMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView r,
      @NonNull TextView s,
      @NonNull TextView q,
      @NonNull TextView i,
      @NonNull TextView j,
      @NonNull TextView k,
      @NonNull TextView m,
      @NonNull TextView n,
      @NonNull TextView o) {
    this.rootView = rootView;
    this.r = r;
    this.s = s;
    this.q = q;
    this.i = i;
    this.j = j;
    this.k = k;
    this.m = m;
    this.n = n;
    this.o = o;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGjcxMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGjcxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets the root get layout params generated for that container, but
    // attaching is always left to the next step; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gjcx_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGjcxMineBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    missingId: {
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_personal_recommend;
      TextView tvPersonalRecommend = rootView.findViewById(id);
      if (tvPersonalRecommend == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = rootView.findViewById(id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a tree
      // whose root is another view type.
      return new FragmentGjcxMineBinding((ConstraintLayout) rootView, tvUserName, tvUserDesc, tvActivityRule, tvCollect, tvComplaint, tvPersonalRecommend, tvPrivacySetting, tvUserAgreement, tvAboutUs);
    }
    // This is reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the full package:type/name form, which is appended to the
    // StringDecoder result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
