/*
 * Binds the dialog_quit_confirm layout to typed fields. Its RelativeLayout root holds a top icon,
 * a close icon, shaped content, cancel and quit containers, and a description text. inflate
 * produces the view tree and hands it to bind. bind looks up seven ids in order and throws a
 * NullPointerException naming the first one missing. Once built, a binding holds every view
 * non-null and never changes.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogQuitConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView topVipIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ShapeLinearLayout contentLayout;

    @NonNull
    public final ShapeRelativeLayout contentShapeLayout;

    @NonNull
    public final ShapeLinearLayout cancelLayout;

    @NonNull
    public final ShapeLinearLayout quitLayout;

    @NonNull
    public final TextView descText;

    /**
     * Parameter names follow the layout ids while the public fields use other names. bind maps
     * tv_cancel to cancelLayout and tv_quit to quitLayout.
     */
    private DialogQuitConfirmBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView iconOpenVipNoAutomaticTop,
                                     @NonNull ImageView ivClose, @NonNull ShapeLinearLayout rlContent,
                                     @NonNull ShapeRelativeLayout slCotent, @NonNull ShapeLinearLayout rlCancel,
                                     @NonNull ShapeLinearLayout rlQuit, @NonNull TextView tvShowDesc) {
        this.rootLayout = rootView;
        this.topVipIcon = iconOpenVipNoAutomaticTop;
        this.closeIcon = ivClose;
        this.contentLayout = rlContent;
        this.contentShapeLayout = slCotent;
        this.cancelLayout = rlCancel;
        this.quitLayout = rlQuit;
        this.descText = tvShowDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogQuitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuitConfirmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is applied by the addView below rather than by the inflater, so the root
        // is attached at most once. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_quit_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuitConfirmBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the thrown message names the view being
        // searched.
        int id = R.id.icon_open_vip_no_automatic_top;
        ImageView iconOpenVipNoAutomaticTop = rootView.findViewById(id);
        if (iconOpenVipNoAutomaticTop == null) {
            // The message joins a decoded prefix with the full resource name. For example, a
            // missing tv_show_desc gives a name ending in id/tv_show_desc.
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.rl_content;
        ShapeLinearLayout rlContent = rootView.findViewById(id);
        if (rlContent == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.sl_cotent;
        ShapeRelativeLayout slCotent = rootView.findViewById(id);
        if (slCotent == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // tv_cancel is typed as ShapeLinearLayout. Since findViewById is generic, a view of
        // another class under this id throws ClassCastException here instead of reaching the null
        // check.
        id = R.id.tv_cancel;
        ShapeLinearLayout rlCancel = rootView.findViewById(id);
        if (rlCancel == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_quit;
        ShapeLinearLayout rlQuit = rootView.findViewById(id);
        if (rlQuit == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_show_desc;
        TextView tvShowDesc = rootView.findViewById(id);
        if (tvShowDesc == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // Reached only after all seven lookups succeed. The RelativeLayout cast throws if the root
        // is of another type.
        return new DialogQuitConfirmBinding((RelativeLayout) rootView, iconOpenVipNoAutomaticTop, ivClose, rlContent, slCotent, rlCancel, rlQuit, tvShowDesc);
    }
}
