/*
 * Binds the views of the dialog_permission_apply layout to typed fields: a cancel button, a
 * confirm button, an image, a title and two text views. Callers either call inflate, which always
 * ends in bind, or pass an already inflated root straight to bind. bind resolves every required id
 * under the root. It either returns a binding with all fields populated or throws, so a binding
 * never holds a missing view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogPermissionApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tripText;

    @NonNull
    public final ShapeTextView tripTwoContent;

    private DialogPermissionApplyBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btCancel, @NonNull ShapeTextView btTrue,
            @NonNull ImageView image, @NonNull TextView title, @NonNull TextView tripText,
            @NonNull ShapeTextView tripTwoContent) {
        this.rootLayout = rootView;
        this.cancelButton = btCancel;
        this.confirmButton = btTrue;
        this.image = image;
        this.title = title;
        this.tripText = tripText;
        this.tripTwoContent = tripTwoContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPermissionApplyBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When the labelled block is left early, the message below
        // then names the exact view that was not found.
        int id;
        missingId:
        {
            id = R.id.bt_cancel;
            ShapeTextView btCancel = rootView.findViewById(id);
            if (btCancel == null) break missingId;

            id = R.id.bt_true;
            ShapeTextView btTrue = rootView.findViewById(id);
            if (btTrue == null) break missingId;

            // The image and title ids come from com.kwad.sdk.R rather than the app's R, so the
            // layout must give these two views the ids declared there.
            id = com.kwad.sdk.R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) break missingId;

            id = com.kwad.sdk.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) break missingId;

            id = R.id.trip_text;
            TextView tripText = rootView.findViewById(id);
            if (tripText == null) break missingId;

            id = R.id.trip_two_content;
            ShapeTextView tripTwoContent = rootView.findViewById(id);
            if (tripTwoContent == null) break missingId;

            // Reached only when all six lookups succeed. The LinearLayout cast throws
            // ClassCastException if the layout root has another type.
            return new DialogPermissionApplyBinding((LinearLayout) rootView, btCancel, btTrue, image, title, tripText,
                    tripTwoContent);
        }
        // Builds the message from a decoded prefix plus the full resource name of the failed id.
        // For example, a layout without trip_text gives a name ending in id/trip_text.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static com.peltenia.ptphoto.databinding.DialogPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static com.peltenia.ptphoto.databinding.DialogPermissionApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the root gets layout params generated
        // by parent but is attached only by the addView below. parent must be non-null when
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.dialog_permission_apply, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

}
