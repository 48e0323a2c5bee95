/*
 * Binds the six text views of the fragment_private_tools layout, whose root is a ConstraintLayout,
 * to public final fields. Both inflate overloads create the view tree and pass its root to bind.
 * bind resolves each id in a fixed order and returns a complete binding, or throws on the first id
 * it cannot find.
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

public final class FragmentPrivateToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyLanguage;

  @NonNull
  public final TextView fontSetting;

  @NonNull
  public final TextView pray;

  @NonNull
  public final TextView wisdomTree;

  @NonNull
  public final TextView flipCard;

  @NonNull
  public final TextView solarTerms;

  private FragmentPrivateToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyLanguage,
      @NonNull TextView fontSetting,
      @NonNull TextView pray,
      @NonNull TextView wisdomTree,
      @NonNull TextView flipCard,
      @NonNull TextView solarTerms) {
    this.rootView = rootView;
    this.dailyLanguage = dailyLanguage;
    this.fontSetting = fontSetting;
    this.pray = pray;
    this.wisdomTree = wisdomTree;
    this.flipCard = flipCard;
    this.solarTerms = solarTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build params from,
    // and the root stays unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching happens in the next step; that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_private_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateToolsBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    missingId: {
      id = R.id.daily_language;
      TextView dailyLanguage = rootView.findViewById(id);
      if (dailyLanguage == null) {
        break missingId;
      }

      id = R.id.font_setting;
      TextView fontSetting = rootView.findViewById(id);
      if (fontSetting == null) {
        break missingId;
      }

      id = R.id.pray;
      TextView pray = rootView.findViewById(id);
      if (pray == null) {
        break missingId;
      }

      id = R.id.wisdom_tree;
      TextView wisdomTree = rootView.findViewById(id);
      if (wisdomTree == null) {
        break missingId;
      }

      id = R.id.flip_card;
      TextView flipCard = rootView.findViewById(id);
      if (flipCard == null) {
        break missingId;
      }

      id = R.id.solar_terms;
      TextView solarTerms = rootView.findViewById(id);
      if (solarTerms == null) {
        break missingId;
      }

      // Each field receives the view found under the id of the same name, in the order the lookups
      // ran; a root that is not a ConstraintLayout makes the cast throw ClassCastException.
      return new FragmentPrivateToolsBinding((ConstraintLayout) rootView, dailyLanguage, fontSetting, pray, wisdomTree, flipCard, solarTerms);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before
    // searching; its resource name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
