/*
 * Gives typed access to the views of the dialog_test_info layout. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up thirteen child views by id
 * in a fixed order and stops at the first one it cannot find. Only when every lookup succeeds does
 * it call the private constructor, so every public field is non-null once an instance exists, and
 * getRoot returns the NestedScrollView that holds the whole tree.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogTestInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDisableRiskControl;

  @NonNull
  public final Button btnMobileControlledStatus;

  @NonNull
  public final Button btnRefreshPage;

  @NonNull
  public final Button btnRelieveAttributionLimit;

  @NonNull
  public final Button btnRemoveStrictLimit;

  @NonNull
  public final Button btnSetAttributionType;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final EditText etAttributionType;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final ShapeTextView shapeTvMobileInfo;

  @NonNull
  public final ShapeTextView shapeTvSdkVersion;

  /**
   * Although named like a plain TextView, this is a ShapeTextView, and bind fetches tv_ad_config
   * as that type, so the view in the layout must be a ShapeTextView or a subclass of it.
   */
  @NonNull
  public final ShapeTextView tvAdConfig;

  @NonNull
  public final TextView tvInfo;

  private DialogTestInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDisableRiskControl, @NonNull Button btnMobileControlledStatus,
      @NonNull Button btnRefreshPage, @NonNull Button btnRelieveAttributionLimit,
      @NonNull Button btnRemoveStrictLimit, @NonNull Button btnSetAttributionType,
      @NonNull ConstraintLayout clDetail, @NonNull EditText etAttributionType,
      @NonNull LinearLayout llAdContent, @NonNull ShapeTextView shapeTvMobileInfo,
      @NonNull ShapeTextView shapeTvSdkVersion, @NonNull ShapeTextView tvAdConfig,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnDisableRiskControl = btnDisableRiskControl;
    this.btnMobileControlledStatus = btnMobileControlledStatus;
    this.btnRefreshPage = btnRefreshPage;
    this.btnRelieveAttributionLimit = btnRelieveAttributionLimit;
    this.btnRemoveStrictLimit = btnRemoveStrictLimit;
    this.btnSetAttributionType = btnSetAttributionType;
    this.clDetail = clDetail;
    this.etAttributionType = etAttributionType;
    this.llAdContent = llAdContent;
    this.shapeTvMobileInfo = shapeTvMobileInfo;
    this.shapeTvSdkVersion = shapeTvSdkVersion;
    this.tvAdConfig = tvAdConfig;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root gets LayoutParams
    // that suit it, and attaching happens in the addView below. As a result bind always receives
    // the inflated root itself, whereas inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.dialog_test_info, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id that failed.
    int id;
    // Each break leaves the block at the first view that was not found, and later ids are not
    // checked. For example, a layout lacking both cl_detail and tv_info reports only cl_detail.
    missingId: {
      id = R.id.btn_disable_riskControl;
      Button btnDisableRiskControl = rootView.findViewById(id);
      if (btnDisableRiskControl == null) {
        break missingId;
      }

      id = R.id.btn_mobile_controlled_status;
      Button btnMobileControlledStatus = rootView.findViewById(id);
      if (btnMobileControlledStatus == null) {
        break missingId;
      }

      id = R.id.btn_refresh_page;
      Button btnRefreshPage = rootView.findViewById(id);
      if (btnRefreshPage == null) {
        break missingId;
      }

      id = R.id.btn_relieve_attribution_limit;
      Button btnRelieveAttributionLimit = rootView.findViewById(id);
      if (btnRelieveAttributionLimit == null) {
        break missingId;
      }

      id = R.id.btn_remove_strict_limit;
      Button btnRemoveStrictLimit = rootView.findViewById(id);
      if (btnRemoveStrictLimit == null) {
        break missingId;
      }

      id = R.id.btn_set_attribution_type;
      Button btnSetAttributionType = rootView.findViewById(id);
      if (btnSetAttributionType == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.et_attribution_type;
      EditText etAttributionType = rootView.findViewById(id);
      if (etAttributionType == null) {
        break missingId;
      }

      id = R.id.ll_ad_content;
      LinearLayout llAdContent = rootView.findViewById(id);
      if (llAdContent == null) {
        break missingId;
      }

      id = R.id.shape_tv_mobile_info;
      ShapeTextView shapeTvMobileInfo = rootView.findViewById(id);
      if (shapeTvMobileInfo == null) {
        break missingId;
      }

      id = R.id.shape_tv_sdk_version;
      ShapeTextView shapeTvSdkVersion = rootView.findViewById(id);
      if (shapeTvSdkVersion == null) {
        break missingId;
      }

      id = R.id.tv_ad_config;
      ShapeTextView tvAdConfig = rootView.findViewById(id);
      if (tvAdConfig == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException rather than the missing-id error.
      return new DialogTestInfoBinding((NestedScrollView) rootView, btnDisableRiskControl,
          btnMobileControlledStatus, btnRefreshPage, btnRelieveAttributionLimit,
          btnRemoveStrictLimit, btnSetAttributionType, clDetail, etAttributionType, llAdContent,
          shapeTvMobileInfo, shapeTvSdkVersion, tvAdConfig, tvInfo);
    }
    // Reached only after a break. getResourceName turns the numeric id of the failed lookup into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // That name is appended to the result of StringDecoder.decode, so the thrown message
    // identifies the view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
