/*
 * Binds the dialog_select_address layout, a ConstraintLayout root holding an AddressSelectView, to
 * typed fields. inflate creates the tree and passes it to bind, which finds the address view or
 * throws a NullPointerException naming its id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.AddressSelectView;

public final class DialogSelectAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AddressSelectView addressSelectView;

    @NonNull
    public final ConstraintLayout containerLayout;

    private DialogSelectAddressBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AddressSelectView addressInfoLayout,
                                       @NonNull ConstraintLayout clBottom) {
        this.rootLayout = rootView;
        this.addressSelectView = addressInfoLayout;
        this.containerLayout = clBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAddressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is attached by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAddressBinding bind(@NonNull View rootView) {
        // address_info_layout is the only id searched. If it is missing, the message is a decoded
        // prefix plus its full resource name.
        int id = R.id.address_info_layout;
        AddressSelectView addressInfoLayout = rootView.findViewById(id);
        if (addressInfoLayout == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // The cast comes after the lookup, so a missing address view is reported before a root of
        // the wrong type.
        ConstraintLayout clBottom = (ConstraintLayout) rootView;

        // The root is passed twice, so rootLayout and containerLayout always refer to the same
        // ConstraintLayout.
        return new DialogSelectAddressBinding(clBottom, addressInfoLayout, clBottom);
    }
}
