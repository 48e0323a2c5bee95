/*
 * Click listener that shows a YoTextDialog with the stored title and content on the given
 * FragmentManager.
 */
package com.quaralix.sdk;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quaralix.sdk.core.view.YoTextDialog;

// 点击后用对话框显示一段说明文字
public final class DialogClickListener implements View.OnClickListener {

    public final FragmentManager fragmentManager;
    public final boolean isFullScreen;
    public final String title;
    public final String content;

    public DialogClickListener(FragmentManager fragmentManager, boolean isFullScreen, String title, String content) {
        this.fragmentManager = fragmentManager;
        this.isFullScreen = isFullScreen;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // Skips a null manager and one whose state is already saved, since a dialog fragment
        // cannot be shown after state saving; the click then does nothing.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            // showDialog takes the content before the title.
            YoTextDialog.showDialog(fragmentManager, isFullScreen, content, title);
        }
    }
}
