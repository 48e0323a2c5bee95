/*
 * Wires the fragment_see_music_answer layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up seven child views by id and calls the private constructor
 * only when every one is found, so a finished binding never holds a null view. The fields are
 * final and set once, which gives callers direct access to the views without casts.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for the {@code fragment_see_music_answer} layout.
 */
public final class FragmentSeeMusicAnswerBinding implements ViewBinding
{
  /**
   * bind casts the view it is given to ShapeRelativeLayout, so a layout whose top element is of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ShapeRelativeLayout root;

  /**
   * The root view of this binding.
   */
  @Override
  @NonNull
  public final ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public final RelativeLayout answerContentItem;

  @NonNull
  public final TextView answerItemOne;

  @NonNull
  public final LinearLayout answerItemOneLiner;

  @NonNull
  public final TextView answerItemTwo;

  @NonNull
  public final LinearLayout answerItemTwoLiner;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView title;

  private FragmentSeeMusicAnswerBinding(@NonNull ShapeRelativeLayout root,
      @NonNull RelativeLayout answerContentItem, @NonNull TextView answerItemOne,
      @NonNull LinearLayout answerItemOneLiner, @NonNull TextView answerItemTwo,
      @NonNull LinearLayout answerItemTwoLiner, @NonNull TextView questionContent,
      @NonNull TextView title) {


    this.root = root;

    this.answerContentItem = answerContentItem;
    this.answerItemOne = answerItemOne;
    this.answerItemOneLiner = answerItemOneLiner;
    this.answerItemTwo = answerItemTwo;
    this.answerItemTwoLiner = answerItemTwoLiner;
    this.questionContent = questionContent;
    this.title = title;
  }

  @NonNull
  public static FragmentSeeMusicAnswerBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentSeeMusicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // Passing false means the inflater uses parent only for layout params. Attaching happens by
    // hand just below, so bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_see_music_answer, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or the call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentSeeMusicAnswerBinding bind(@NonNull View rootView
      ) {
    // Looks up every child view; the first missing one ends the block and is reported below.
    int id;
    missingId:
    {
      id = R.id.answer_cotent_item;
      // The generic findViewById casts to the declared type. A view found under this id but of
      // another class throws ClassCastException instead of taking the break.
      RelativeLayout answerContentItem = rootView.findViewById(id);
      if (answerContentItem == null) {
        break missingId;
      }

      id = R.id.answer_item_one;
      TextView answerItemOne = rootView.findViewById(id);
      if (answerItemOne == null) {
        break missingId;
      }

      id = R.id.answer_item_one_liner;
      LinearLayout answerItemOneLiner = rootView.findViewById(id);
      if (answerItemOneLiner == null) {
        break missingId;
      }

      id = R.id.answer_item_two;
      TextView answerItemTwo = rootView.findViewById(id);
      if (answerItemTwo == null) {
        break missingId;
      }

      id = R.id.answer_item_two_liner;
      LinearLayout answerItemTwoLiner = rootView.findViewById(id);
      if (answerItemTwoLiner == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's R, so the lookup succeeds only
      // if the layout uses that same id.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSeeMusicAnswerBinding(((ShapeRelativeLayout) rootView), answerContentItem,
          answerItemOne, answerItemOneLiner, answerItemTwo, answerItemTwoLiner, questionContent,
          title);
    }
    // This is reached only through a break, and id still holds the last id tried. For example, if
    // answer_item_one is absent, the full resource name of R.id.answer_item_one is reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
