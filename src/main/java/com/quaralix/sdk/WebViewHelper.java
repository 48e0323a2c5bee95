/*
 * Applies one fixed set of WebSettings to a WebView and remembers configured views through weak
 * references in a static list. destroyWebView detaches a view from its parent and destroys it.
 * Only setupWebView writes the list: destroyWebView leaves the entry, which goes stale once the
 * view is collected.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WebViewHelper {

    /**
     * Created lazily while holding the WebViewHelper.class lock. Cleared references are pruned
     * only when a new view is added.
     */
    public static ArrayList<WeakReference<WebView>> webViews;

    /**
     * 初始化 WebView：启用 JavaScript、DOM 存储、缩放等，并禁用文件与内容访问等基础配置。
     */
    public static void setupWebView(Context context, WebView webView, boolean isDebug) {
        // A null view or context leaves everything unchanged.
        if (null == webView || null == context) {
            return;
        }
        Context appContext = context.getApplicationContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This setting is static, so it applies to every WebView in the process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        WebSettings settings = webView.getSettings();
        // Returning here leaves the chrome client set but skips the settings and the tracking
        // list.
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // The view cannot load file or content URIs; the two settings further down also stop file
        // URLs from reaching other origins.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setLoadsImagesAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir creates the directory under the app's private storage if it is absent.
        settings.setDatabasePath(appContext.getDir("database", 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);

        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowFileAccessFromFileURLs(false);

        synchronized (WebViewHelper.class) {
            if (null == webViews) {
                webViews = new ArrayList<>();
            }
            // The scan stops at the first live match. When the view is already tracked, stale
            // entries found before it stay: with [cleared, A], setting up A again leaves both.
            boolean shouldAdd = true;
            ArrayList<WeakReference<WebView>> toRemove = new ArrayList<>();
            for (WeakReference<WebView> webViewWeaKReference : webViews) {
                if (null == webViewWeaKReference || null == webViewWeaKReference.get()) {
                    toRemove.add(webViewWeaKReference);
                } else if (webViewWeaKReference.get() == webView) {
                    shouldAdd = false;
                    break;
                }
            }
            if (shouldAdd) {
                webViews.removeAll(toRemove);
                webViews.add(new WeakReference<>(webView));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode is used for mixed HTTP/HTTPS content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 删除可能存在的安全隐患
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Applies only below JELLY_BEAN_MR1 and removes these three names.
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    /**
     * 销毁 WebView：从父容器移除，清空视图并释放资源
     */
    public static void destroyWebView(WebView webView) {
        if (null == webView) {
            return;
        }
        // From ICE_CREAM_SANDWICH_MR1 on, the view is detached from its parent before destroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        // The view must not be used after destroy.
        webView.destroy();
    }

}
