/*
 * Binds a view tree the caller has already inflated: an unnumbered title pair plus four numbered
 * sets of wrapper, flag image, icon, content row and title text, all looked up by id from the
 * given root. Only bind is offered, and the root is stored as a plain View without a cast. Lookups
 * stop at the first id not found, which a NullPointerException then names, so a returned binding
 * has all twenty-two child fields set.
 */
package com.peltenia.ptphoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomMeltipleIconNotificationContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The numbered fields come in four sets that share the digits 1 to 4. Nothing in this class
   * links a set beyond that digit, so callers pair them by number.
   */
  @NonNull
  public final RelativeLayout itemWrapper1;

  @NonNull
  public final RelativeLayout itemWrapper2;

  @NonNull
  public final RelativeLayout itemWrapper3;

  @NonNull
  public final RelativeLayout itemWrapper4;

  /**
   * The four flag images are ImageViews like the icons below but are held under separate ids.
   */
  @NonNull
  public final ImageView ivBtn1Flag;

  @NonNull
  public final ImageView ivBtn2Flag;

  @NonNull
  public final ImageView ivBtn3Flag;

  @NonNull
  public final ImageView ivBtn4Flag;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  /**
   * llTitle and title form the unnumbered pair; title's id comes from a library's R class, while
   * every other id here is the app's.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Parameter order mirrors field order, and the call in bind must pass the same order. Many
   * parameters share a type, so a swap would still compile and put views in the wrong fields.
   */
  private CustomMeltipleIconNotificationContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout itemWrapper1, @NonNull RelativeLayout itemWrapper2,
      @NonNull RelativeLayout itemWrapper3, @NonNull RelativeLayout itemWrapper4,
      @NonNull ImageView ivBtn1Flag, @NonNull ImageView ivBtn2Flag,
      @NonNull ImageView ivBtn3Flag, @NonNull ImageView ivBtn4Flag, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llContent4,
      @NonNull LinearLayout llTitle, @NonNull TextView title, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.itemWrapper1 = itemWrapper1;
    this.itemWrapper2 = itemWrapper2;
    this.itemWrapper3 = itemWrapper3;
    this.itemWrapper4 = itemWrapper4;
    this.ivBtn1Flag = ivBtn1Flag;
    this.ivBtn2Flag = ivBtn2Flag;
    this.ivBtn3Flag = ivBtn3Flag;
    this.ivBtn4Flag = ivBtn4Flag;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llTitle = llTitle;
    this.title = title;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Makes twenty-two lookups with findViewById, which checks the root and all its descendants. The
   * lookup order decides only which id is reported when more than one is missing.
   */
  @NonNull
  public static CustomMeltipleIconNotificationContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.item_wrapper1;
      RelativeLayout itemWrapper1 = rootView.findViewById(id);
      if (itemWrapper1 == null) {
        break missingId;
      }

      id = R.id.item_wrapper2;
      RelativeLayout itemWrapper2 = rootView.findViewById(id);
      if (itemWrapper2 == null) {
        break missingId;
      }

      id = R.id.item_wrapper3;
      RelativeLayout itemWrapper3 = rootView.findViewById(id);
      if (itemWrapper3 == null) {
        break missingId;
      }

      id = R.id.item_wrapper4;
      RelativeLayout itemWrapper4 = rootView.findViewById(id);
      if (itemWrapper4 == null) {
        break missingId;
      }

      // Lookups move by kind, not by number: all wrappers, then all flags, then icons, content
      // rows and titles. With both iv_btn2_flag and iv_icon1 absent, the reported id is
      // iv_btn2_flag.
      id = R.id.iv_btn1_flag;
      ImageView ivBtn1Flag = rootView.findViewById(id);
      if (ivBtn1Flag == null) {
        break missingId;
      }

      id = R.id.iv_btn2_flag;
      ImageView ivBtn2Flag = rootView.findViewById(id);
      if (ivBtn2Flag == null) {
        break missingId;
      }

      id = R.id.iv_btn3_flag;
      ImageView ivBtn3Flag = rootView.findViewById(id);
      if (ivBtn3Flag == null) {
        break missingId;
      }

      id = R.id.iv_btn4_flag;
      ImageView ivBtn4Flag = rootView.findViewById(id);
      if (ivBtn4Flag == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_content3;
      LinearLayout llContent3 = rootView.findViewById(id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.ll_content4;
      LinearLayout llContent4 = rootView.findViewById(id);
      if (llContent4 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // title is looked up with a library's R id, between ll_title and the numbered titles.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Each is non-null here, since any
      // failed lookup above would have broken out first.
      return new CustomMeltipleIconNotificationContentBinding(rootView, itemWrapper1, itemWrapper2,
          itemWrapper3, itemWrapper4, ivBtn1Flag, ivBtn2Flag, ivBtn3Flag, ivBtn4Flag, ivIcon1,
          ivIcon2, ivIcon3, ivIcon4, llContent1, llContent2, llContent3, llContent4, llTitle, title,
          tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // id holds the failed lookup; for a root missing only tv_title4, every earlier lookup succeeds
    // and the message names tv_title4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
