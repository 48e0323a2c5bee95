/*
 * Binds R.layout.layout_pager_title_festival, a ConstraintLayout root with a ShapeView at
 * indicator_line and a TextView at tv_indicator_title. inflate builds the tree and hands it to
 * bind, which looks both up in that order. bind returns them with the root, or throws naming the
 * first id it could not find.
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

import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutPagerTitleFestivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView indicatorLine;

  @NonNull
  public final TextView indicatorTitle;

  private LayoutPagerTitleFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView indicatorLine, @NonNull TextView indicatorTitle) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.indicatorTitle = indicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerTitleFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerTitleFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pager_title_festival, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerTitleFestivalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_line;
      ShapeView indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      // Reached only once indicator_line was found, so a break from here means the title is the
      // missing view.
      id = R.id.tv_indicator_title;
      TextView indicatorTitle = rootView.findViewById(id);
      if (indicatorTitle == null) {
        break missingId;
      }

      return new LayoutPagerTitleFestivalBinding((ConstraintLayout) rootView, indicatorLine,
          indicatorTitle);
    }
    // Example: a layout with the title but no indicator line breaks at the first check, so id is
    // R.id.indicator_line and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
