/*
 * Keeps direct references to the views of layout item_withdraw_help_view so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds four
 * children by id in a fixed order and creates the binding, and it also works on a tree inflated
 * elsewhere. If any child is missing it throws and names that id, so every binding it returns has
 * all fields set.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Binding for layout item_withdraw_help_view
 */
public final class ItemWithdrawHelpViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
     * element must be of that type or a ClassCastException follows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final RelativeLayout rvSelect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, after every child has been found.
     */
    private ItemWithdrawHelpViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull RelativeLayout rvSelect, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rvSelect = rvSelect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes the inflater use parent only for layout params; the addView below does
        // the attaching. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_withdraw_help_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawHelpViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so a break leaves id holding the first
        // child not found; a missing tv_content, for instance, is the one reported.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rv_select;
            RelativeLayout rvSelect = (RelativeLayout) rootView.findViewById(id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemWithdrawHelpViewBinding((ConstraintLayout) rootView, ivSelect, rvSelect, tvContent, tvTitle);
        }
        // getResourceName gives the form package:id/entry, which is appended to a prefix obtained
        // from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
