/*
 * Wraps the dialog_open_about_my_setting layout, a RelativeLayout holding a button and an edit
 * field. Inflating goes through bind, which checks both IDs and throws NullPointerException naming
 * the first one that is not found.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogOpenAboutMySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final EditText editNumber;

  private DialogOpenAboutMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTrue, @NonNull EditText editNumber) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.editNumber = editNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView below does the attaching, so a
    // caller asking for attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_about_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAboutMySettingBinding bind(@NonNull View rootView) {
    // btn_true is checked before edit_number, so when both are absent, id ends as btn_true and the
    // error names that ID.
    int id;
    missingId: {
      id = R.id.btn_true;
      Button btnTrue = rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      return new DialogOpenAboutMySettingBinding((RelativeLayout) rootView, btnTrue, editNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.decode result with the resource name of the ID that was
    // not found.
    throw new NullPointerException((StringDecoder.decode("", "")).concat(missingId));
  }
}
