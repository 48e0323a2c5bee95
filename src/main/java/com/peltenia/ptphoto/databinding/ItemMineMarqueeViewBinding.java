/*
 * Binds the views of the item_mine_marquee_view layout to typed fields, so callers reach the head
 * image, content row and three text views without repeated lookups. Both inflate overloads build
 * the view tree from that layout and pass its root to bind, which looks up each child by id in a
 * fixed order. A binding is created only when all five children are found, and the root is cast to
 * RelativeLayout, so the layout's top element must be of that type. The first absent child ends
 * the lookups and raises a NullPointerException whose message ends with that child's resource
 * name.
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

import com.hjq.shape.view.ShapeImageView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemMineMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView imgMarqueeHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMarqueeContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  private ItemMineMarqueeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView imgMarqueeHead, @NonNull LinearLayout llContent,
      @NonNull TextView tvMarqueeContent, @NonNull TextView tvName, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imgMarqueeHead = imgMarqueeHead;
    this.llContent = llContent;
    this.tvMarqueeContent = tvMarqueeContent;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_mine_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMarqueeViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // If, say, tv_name is missing, the first three lookups succeed, id is left as R.id.tv_name,
    // and the break skips to the error path with that id.
    missingId: {
      id = R.id.img_marquee_head;
      ShapeImageView imgMarqueeHead = rootView.findViewById(id);
      if (imgMarqueeHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_marquee_content;
      TextView tvMarqueeContent = rootView.findViewById(id);
      if (tvMarqueeContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new ItemMineMarqueeViewBinding((RelativeLayout) rootView, imgMarqueeHead, llContent,
          tvMarqueeContent, tvName, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
