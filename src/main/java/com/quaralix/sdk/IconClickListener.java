/*
 * Click handler for a falling icon: it stops the icon's animation and hides it, then passes the
 * same click to an optional outer listener.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.ImageView;

// 点中飘落图标：图标消失并交给外部点击处理
public final class IconClickListener implements View.OnClickListener {
    public final ImageView icon;
    public final View.OnClickListener listener;

    public IconClickListener(ImageView icon, View.OnClickListener listener) {
        this.icon = icon;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
