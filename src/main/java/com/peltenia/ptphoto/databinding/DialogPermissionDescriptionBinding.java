/*
 * Binds the dialog_permission_description layout, a ConstraintLayout root holding a RecyclerView,
 * to typed fields. inflate builds the view tree and hands it to bind, which looks up the list and
 * throws at once if it is absent.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogPermissionDescriptionBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clRoot,
                                               @NonNull RecyclerView rv) {
        this.rootLayout = rootView;
        this.containerLayout = clRoot;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Here parent only supplies layout params. When attachToParent is true, parent must be
        // non-null or the addView call below fails.
        View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when rv exists.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        int id = R.id.rv;
        RecyclerView rv = rootView.findViewById(id);
        if (rv == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // The root is passed twice because clRoot is the root itself, so rootLayout and
        // containerLayout always refer to the same object.
        return new DialogPermissionDescriptionBinding(clRoot, clRoot, rv);
    }
}
