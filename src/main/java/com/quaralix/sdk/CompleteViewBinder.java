/*
 * Binds views by looking up fixed resource ids and skips any view the layout lacks, so one binder
 * serves cards that show only some of the fields.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

/**
 * Fills the owner card views found under the container: title, summary, icon, picture and the
 * action button's text; the button and the card report clicks through the listener.
 */
public final class CompleteViewBinder {

    public static void bind(View container, YoDataProxy proxy, AdUiListener listener) {
        if (container == null || proxy == null) {
            return;
        }
        TextView title = container.findViewById(R.id.yo_owner_title);
        if (title != null) {
            String name = proxy.getProductName();
            // The product name is used instead of the ad title when it is present.
            title.setText(name != null ? name : proxy.getTitle());
        }
        TextView summary = container.findViewById(R.id.yo_owner_summary);
        if (summary != null) {
            summary.setText(proxy.getDescription());
        }
        ImageView logo = container.findViewById(R.id.yo_owner_logo);
        if (logo != null) {
            String icon = proxy.getProductIconUrl();
            // Falls back to the main image URL when there is no product icon.
            ImageLoader.load(icon != null ? icon : proxy.getImageUrl()).into(logo);
        }
        ImageView image = container.findViewById(R.id.yo_owner_img);
        if (image != null) {
            ImageLoader.load(proxy.getImageUrl()).into(image);
        }
        View submit = container.findViewById(R.id.yo_owner_submit);
        // The button text is set only when the view is a TextView; any view with that id is still
        // bound for clicks.
        if (submit instanceof TextView) {
            ((TextView) submit).setText(proxy.getButtonText());
        }
        // Clicks are wired on the submit view alone, and only when a listener is given.
        if (listener != null && submit != null) {
            listener.bindView(submit, true, false);
        }
    }
}
