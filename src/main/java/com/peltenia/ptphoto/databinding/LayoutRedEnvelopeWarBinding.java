/*
 * Holds the red envelope screen's root ConstraintLayout and typed references to ten child views,
 * among them a PAG animation view, a ShapeView and a nested ShapeConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks up every child by id in a fixed order and constructs the
 * binding only once all ten are present. If one is absent, bind stops at that view and throws a
 * NullPointerException whose message ends with that id's resource name.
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
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import org.libpag.PAGView;

public final class LayoutRedEnvelopeWarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cdRedEnvelopWar;

  @NonNull
  public final PAGView fingerPag;

  /**
   * Declared as plain ConstraintLayout, while shapeConst is the ShapeConstraintLayout subtype.
   * findViewById's result is cast to the declared variable type, so a widget of the wrong type at
   * an id surfaces as ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerRedEnvelopeWar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRainingRedPacket;

  @NonNull
  public final TextView rainGoldEnvelopeNum;

  @NonNull
  public final ShapeConstraintLayout shapeConst;

  @NonNull
  public final ShapeView shapeView;

  private LayoutRedEnvelopeWarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cdRedEnvelopWar, @NonNull PAGView fingerPag,
      @NonNull ConstraintLayout headerRedEnvelopeWar, @NonNull ImageView imageBg,
      @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRainingRedPacket, @NonNull TextView rainGoldEnvelopeNum,
      @NonNull ShapeConstraintLayout shapeConst, @NonNull ShapeView shapeView) {
    this.rootView = rootView;
    this.cdRedEnvelopWar = cdRedEnvelopWar;
    this.fingerPag = fingerPag;
    this.headerRedEnvelopeWar = headerRedEnvelopeWar;
    this.imageBg = imageBg;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivRainingRedPacket = ivRainingRedPacket;
    this.rainGoldEnvelopeNum = rainGoldEnvelopeNum;
    this.shapeConst = shapeConst;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedEnvelopeWarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedEnvelopeWarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout parameters; the optional
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_red_envelope_war, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedEnvelopeWarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view; later
    // ids are never checked once one fails.
    missingId: {
      id = R.id.cdRedEnvelopWar;
      TextView cdRedEnvelopWar = rootView.findViewById(id);
      if (cdRedEnvelopWar == null) {
        break missingId;
      }

      id = R.id.finger_pag;
      PAGView fingerPag = rootView.findViewById(id);
      if (fingerPag == null) {
        break missingId;
      }

      id = R.id.headerRedEnvelopeWar;
      ConstraintLayout headerRedEnvelopeWar = rootView.findViewById(id);
      if (headerRedEnvelopeWar == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_raining_red_packet;
      ImageView ivRainingRedPacket = rootView.findViewById(id);
      if (ivRainingRedPacket == null) {
        break missingId;
      }

      id = R.id.rain_gold_envelope_num;
      TextView rainGoldEnvelopeNum = rootView.findViewById(id);
      if (rainGoldEnvelopeNum == null) {
        break missingId;
      }

      id = R.id.shape_const;
      ShapeConstraintLayout shapeConst = rootView.findViewById(id);
      if (shapeConst == null) {
        break missingId;
      }

      id = R.id.shape_view;
      ShapeView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new LayoutRedEnvelopeWarBinding((ConstraintLayout) rootView, cdRedEnvelopWar,
          fingerPag, headerRedEnvelopeWar, imageBg, imageView, ivBack, ivRainingRedPacket,
          rainGoldEnvelopeNum, shapeConst, shapeView);
    }
    // The exception text is the decoded prefix followed by the resource name of the id that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
              .concat(missingId));
  }
}
