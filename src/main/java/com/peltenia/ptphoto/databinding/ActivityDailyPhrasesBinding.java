/*
 * Builds the activity_daily_phrases view tree and binds it to typed fields. inflate loads the
 * layout, and bind casts the root to ConstraintLayout and then finds fourteen children by id.
 * These are content and count text views, a title background, back and finger icons, five icons
 * ivStart1 to ivStart5, the containers linearOne, llCopy and llNext, and a ShapeTextView title.
 * Lookups stop at the first missing id, and bind throws a NullPointerException naming it. Callers
 * show getRoot() and then use the public fields.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.kwad.sdk.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityDailyPhrasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind stores the one cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout flTitleBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final ImageView ivStart2;

  @NonNull
  public final ImageView ivStart3;

  @NonNull
  public final ImageView ivStart4;

  @NonNull
  public final ImageView ivStart5;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final ShapeTextView tvMTitle;

  private ActivityDailyPhrasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView content, @NonNull TextView count,
      @NonNull FrameLayout flTitleBg, @NonNull ImageView ivBack, @NonNull ImageView ivFinger,
      @NonNull ImageView ivStart1, @NonNull ImageView ivStart2, @NonNull ImageView ivStart3,
      @NonNull ImageView ivStart4, @NonNull ImageView ivStart5, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llNext, @NonNull ShapeTextView tvMTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.content = content;
    this.count = count;
    this.flTitleBg = flTitleBg;
    this.ivBack = ivBack;
    this.ivFinger = ivFinger;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.ivStart4 = ivStart4;
    this.ivStart5 = ivStart5;
    this.linearOne = linearOne;
    this.llCopy = llCopy;
    this.llNext = llNext;
    this.tvMTitle = tvMTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the fully qualified com.xzy.ssgjjht.R, because the bare R in this
    // file is the imported class from another package. attachToRoot is false so that inflate
    // returns the layout root for bind.
    View root = inflater.inflate(com.xzy.ssgjjht.R.layout.activity_daily_phrases, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPhrasesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The root was already cast before any lookup, so a root of another type throws
    // ClassCastException before any missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id holding the id
    // that was not found; the return inside is reached only when all fourteen lookups succeed.
    missingId: {
      // Unlike every other id in bind, content is read from the imported R class rather than
      // com.xzy.ssgjjht.R. This value must therefore match the id the inflated layout gives its
      // content view, or the lookup returns null and bind throws.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.fl_title_bg;
      FrameLayout flTitleBg = rootView.findViewById(id);
      if (flTitleBg == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_start1;
      ImageView ivStart1 = rootView.findViewById(id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_start2;
      ImageView ivStart2 = rootView.findViewById(id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_start3;
      ImageView ivStart3 = rootView.findViewById(id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_start4;
      ImageView ivStart4 = rootView.findViewById(id);
      if (ivStart4 == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.iv_start5;
      ImageView ivStart5 = rootView.findViewById(id);
      if (ivStart5 == null) {
        break missingId;
      }

      // The field linearOne is bound to the view with id linear1.
      id = com.xzy.ssgjjht.R.id.linear1;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = com.xzy.ssgjjht.R.id.tv_mTitle;
      ShapeTextView tvMTitle = rootView.findViewById(id);
      if (tvMTitle == null) {
        break missingId;
      }

      // clRoot and the re-cast rootView are the same view, so the private root and the public
      // clRoot field both refer to it.
      return new ActivityDailyPhrasesBinding((ConstraintLayout) rootView, clRoot, content, count,
          flTitleBg, ivBack, ivFinger, ivStart1, ivStart2, ivStart3, ivStart4, ivStart5, linearOne,
          llCopy, llNext, tvMTitle);
    }
    // getResourceName yields a name such as package:id/count for the failed id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
