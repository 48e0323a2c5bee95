/*
 * Opens a URL in the SDK's web view when clicked.
 */
package com.quaralix.sdk;

import android.view.View;

// 点击后在 SDK 网页中打开链接（隐私、权限、功能说明）
public final class UrlClickListener implements View.OnClickListener {

    public final View targetView;
    public final String url;

    public UrlClickListener(View targetView, String url) {
        this.targetView = targetView;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Uses the target view's context when one is given, otherwise the clicked view's, so the
        // listener can sit on a different view.
        DeepLinkOpener.openWebView(targetView != null ? targetView.getContext() : v.getContext(), url);
    }
}
