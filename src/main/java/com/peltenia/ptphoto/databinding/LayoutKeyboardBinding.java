/*
 * Binds the keyboard layout's eighteen ShapeTextView keys to typed fields: each inflate overload
 * creates the view tree from R.layout.layout_keyboard and hands its root to bind. bind looks the
 * keys up by id and stores them, together with the root, in one immutable instance. Callers either
 * inflate a fresh tree or call bind on a tree that already exists. bind needs a ConstraintLayout
 * root that holds every key id; otherwise it throws rather than returning a partial binding.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView deleteKey;

  @NonNull
  public final ShapeTextView divideKey;

  @NonNull
  public final ShapeTextView dotKey;

  @NonNull
  public final ShapeTextView eightKey;

  @NonNull
  public final ShapeTextView emptyKey;

  @NonNull
  public final ShapeTextView equalKey;

  @NonNull
  public final ShapeTextView fiveKey;

  @NonNull
  public final ShapeTextView fourKey;

  @NonNull
  public final ShapeTextView minusKey;

  @NonNull
  public final ShapeTextView multipleKey;

  @NonNull
  public final ShapeTextView nineKey;

  @NonNull
  public final ShapeTextView oneKey;

  @NonNull
  public final ShapeTextView plusKey;

  @NonNull
  public final ShapeTextView sevenKey;

  @NonNull
  public final ShapeTextView sixKey;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final ShapeTextView threeKey;

  @NonNull
  public final ShapeTextView twoKey;

  @NonNull
  public final ShapeTextView zeroKey;

  private LayoutKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView deleteKey,
      @NonNull ShapeTextView divideKey, @NonNull ShapeTextView dotKey,
      @NonNull ShapeTextView eightKey, @NonNull ShapeTextView emptyKey,
      @NonNull ShapeTextView equalKey, @NonNull ShapeTextView fiveKey,
      @NonNull ShapeTextView fourKey, @NonNull ShapeTextView minusKey,
      @NonNull ShapeTextView multipleKey, @NonNull ShapeTextView nineKey,
      @NonNull ShapeTextView oneKey, @NonNull ShapeTextView plusKey,
      @NonNull ShapeTextView sevenKey, @NonNull ShapeTextView sixKey,
      @NonNull ConstraintLayout keyboardLayout, @NonNull ShapeTextView threeKey,
      @NonNull ShapeTextView twoKey, @NonNull ShapeTextView zeroKey) {
    this.rootView = rootView;
    this.deleteKey = deleteKey;
    this.divideKey = divideKey;
    this.dotKey = dotKey;
    this.eightKey = eightKey;
    this.emptyKey = emptyKey;
    this.equalKey = equalKey;
    this.fiveKey = fiveKey;
    this.fourKey = fourKey;
    this.minusKey = minusKey;
    this.multipleKey = multipleKey;
    this.nineKey = nineKey;
    this.oneKey = oneKey;
    this.plusKey = plusKey;
    this.sevenKey = sevenKey;
    this.sixKey = sixKey;
    this.keyboardLayout = keyboardLayout;
    this.threeKey = threeKey;
    this.twoKey = twoKey;
    this.zeroKey = zeroKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // so the root's own layout_* attributes are not turned into params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attaching is left to the next step,
    // so the inflater returns the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching, so a break out of this block leaves
    // id naming the first view that was not found. The checks run in the order listed, so a later
    // missing id is never reported while an earlier one is also missing.
    missingId: {
      id = R.id.delete;
      ShapeTextView deleteKey = rootView.findViewById(id);
      if (deleteKey == null) {
        break missingId;
      }

      id = R.id.divide;
      ShapeTextView divideKey = rootView.findViewById(id);
      if (divideKey == null) {
        break missingId;
      }

      id = R.id.dot;
      ShapeTextView dotKey = rootView.findViewById(id);
      if (dotKey == null) {
        break missingId;
      }

      id = R.id.eight;
      ShapeTextView eightKey = rootView.findViewById(id);
      if (eightKey == null) {
        break missingId;
      }

      id = R.id.empty;
      ShapeTextView emptyKey = rootView.findViewById(id);
      if (emptyKey == null) {
        break missingId;
      }

      id = R.id.equal;
      ShapeTextView equalKey = rootView.findViewById(id);
      if (equalKey == null) {
        break missingId;
      }

      id = R.id.five;
      ShapeTextView fiveKey = rootView.findViewById(id);
      if (fiveKey == null) {
        break missingId;
      }

      id = R.id.four;
      ShapeTextView fourKey = rootView.findViewById(id);
      if (fourKey == null) {
        break missingId;
      }

      id = R.id.minus;
      ShapeTextView minusKey = rootView.findViewById(id);
      if (minusKey == null) {
        break missingId;
      }

      id = R.id.multiple;
      ShapeTextView multipleKey = rootView.findViewById(id);
      if (multipleKey == null) {
        break missingId;
      }

      id = R.id.nine;
      ShapeTextView nineKey = rootView.findViewById(id);
      if (nineKey == null) {
        break missingId;
      }

      id = R.id.one;
      ShapeTextView oneKey = rootView.findViewById(id);
      if (oneKey == null) {
        break missingId;
      }

      id = R.id.plus;
      ShapeTextView plusKey = rootView.findViewById(id);
      if (plusKey == null) {
        break missingId;
      }

      id = R.id.seven;
      ShapeTextView sevenKey = rootView.findViewById(id);
      if (sevenKey == null) {
        break missingId;
      }

      id = R.id.six;
      ShapeTextView sixKey = rootView.findViewById(id);
      if (sixKey == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it needs no null check; a root of any other type
      // throws ClassCastException here, before the remaining keys are looked up.
      ConstraintLayout keyboardLayout = (ConstraintLayout) rootView;

      id = R.id.three;
      ShapeTextView threeKey = rootView.findViewById(id);
      if (threeKey == null) {
        break missingId;
      }

      id = R.id.two;
      ShapeTextView twoKey = rootView.findViewById(id);
      if (twoKey == null) {
        break missingId;
      }

      id = R.id.zero;
      ShapeTextView zeroKey = rootView.findViewById(id);
      if (zeroKey == null) {
        break missingId;
      }

      return new LayoutKeyboardBinding((ConstraintLayout) rootView, deleteKey, divideKey, dotKey,
          eightKey, emptyKey, equalKey, fiveKey, fourKey, minusKey, multipleKey, nineKey, oneKey,
          plusKey, sevenKey, sixKey, keyboardLayout, threeKey, twoKey, zeroKey);
    }
    // Reached only through a break. Example: if the layout has delete through equal but lacks the
    // five key, id still holds R.id.five, and the thrown message ends with that id's full resource
    // name in package:id/five form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
