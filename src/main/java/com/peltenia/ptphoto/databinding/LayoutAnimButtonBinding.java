/*
 * Wraps layout layout_anim_button, a FrameLayout holding an icon, a text view and a WaveView.
 * inflate builds the tree and passes it to bind. bind resolves the three children in order and
 * either returns the binding or throws with the name of the first id it could not find. The icon
 * and text ids come from the imported R class, while the layout and wave_view use the fully
 * qualified com.xzy.ssgjjht.R.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.WaveView;

/**
 * Binding for layout layout_anim_button
 */
public final class LayoutAnimButtonBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind, so the layout root must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView textView;
    /**
     * Must be the custom WaveView type; a plain view under that id would fail the cast in bind.
     */
    @NonNull
    public final WaveView waveView;

    private LayoutAnimButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull TextView textView, @NonNull WaveView waveView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the caller chooses whether to attach; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(com.xzy.ssgjjht.R.layout.layout_anim_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the throw below always reports the view that was
        // actually missing, e.g. wave_view when only that one is absent.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = com.xzy.ssgjjht.R.id.wave_view;
            WaveView waveView = (WaveView) rootView.findViewById(id);
            if (waveView == null) {
                break missingId;
            }

            return new LayoutAnimButtonBinding((FrameLayout) rootView, icon, textView, waveView);
        }
        // Turns the numeric id into its resource name for the message built on the next line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
