/*
 * Hosts a WebView that shows one page whose address, title and layout options come from the
 * fragment's argument Bundle. onResume starts a load through loadUrl, which arms a 30 second
 * main-thread timeout, and the chrome client's progress callback reaching 100 then decides between
 * showing the page and the no-data state and cancels the timeout. The flags hasError, pageLoaded,
 * progressDone and timedOut are shared by the two clients, the timeout and loadUrl, and are reset
 * at each new navigation. Non-web links are handed to other apps as view intents, and downloads
 * are confirmed in a dialog before the link is opened outside the WebView.
 */
package com.quaralix.sdk.core.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaralix.sdk.ApkInstaller;
import com.quaralix.sdk.SdkLog;
import com.quaralix.sdk.WebViewHelper;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.multi.pack.R;

import java.net.URLDecoder;

public class YoWebViewFragment extends Fragment {
    public String url;
    public String title;
    public View rootView;
    public TextView titleView;
    public WebView webView;
    /**
     * Set by a main-frame load error or by the timeout, and read when progress reaches 100 to
     * choose the no-data state.
     */
    public boolean hasError = false;
    public Handler handler;
    public Runnable timeoutRunnable;
    public boolean pageLoaded = false;
    /**
     * Makes the next 100% progress callback after a timeout be ignored once, so a late finish does
     * not show the page.
     */
    public boolean timedOut = false;
    public boolean fullScreen = true;
    /**
     * Ensures the 100% branch of onProgressChanged runs only once per navigation.
     */
    public boolean progressDone = false;
    public boolean backHome = false;
    /**
     * Counts loadUrl calls over the fragment's lifetime; nothing in this class resets it.
     */
    public int retryCount = 0;

    /**
     * Only "url" is put in the Bundle; title and the boolean or color options are read only if a
     * caller adds those keys too.
     */
    public static YoWebViewFragment newInstance(String url) {
        YoWebViewFragment fragment = new YoWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            title = args.getString("title");
            // Passing the field's current value as default keeps its initializer when the key is
            // absent.
            fullScreen = args.getBoolean("isFullScreen", fullScreen);
            backHome = args.getBoolean("isBackHome", backHome);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.yo_view_web, container, false);
        // Bound to the main looper so the timeout runnable touches views on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The runnable must exist before onResume calls loadUrl, which only posts it when it is
        // non-null.
        initTimeout();
        initWebView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDetach destroys the WebView too; the null check and reset make the second call a
        // no-op.
        if (webView != null) {
            WebViewHelper.destroyWebView(webView);
            webView = null;
        }
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            // Also drops any other work posted to this handler, not just the timeout.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        timeoutRunnable = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webView != null) {
            WebViewHelper.destroyWebView(webView);
            webView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while no page has been shown triggers another attempt, bounded by
        // retryCount.
        if (!pageLoaded) {
            loadUrl();
        }
    }

    public final void initTimeout() {
        // Marks the page as failed when loading takes too long
        timeoutRunnable = () -> {
            SdkLog.logVerbose("WebView: timeoutRunnable 超时");
            timedOut = true;
            hasError = true;
            // hasError stays true until onPageStarted or loadUrl resets it, since timedOut makes
            // the next progress callback return before that flag is cleared.
            ViewUtil.hideView(webView);
            SdkLog.logVerbose("WebView: showNoDataView");
            ViewUtil.showView(null);
        };
    }

    public final void initWebView() {
        final Bundle args = getArguments();
        if (args != null) {
            // isFitsSystem defaults to true, and bgColor is applied only when it differs from the
            // white default.
            if (args.getBoolean("isFitsSystem", true)) {
                rootView.setFitsSystemWindows(true);
            }
            int bgColor = args.getInt("bgColor", Color.WHITE);
            if (bgColor != Color.WHITE) {
                rootView.setBackgroundColor(bgColor);
            }
        }

        rootView.findViewById(R.id.yo_back).setOnClickListener(this::onBackClick);
        rootView.findViewById(R.id.yo_close).setOnClickListener(this::onCloseClick);
        titleView = rootView.findViewById(R.id.yo_title);
        if (titleView != null) {
            titleView.setText(title);
        }

        webView = rootView.findViewById(R.id.yo_web_view);
        WebViewHelper.setupWebView(getContext(), webView, SdkLog.debug);
        if (webView != null) {
            WebInterface webInterface = new WebInterface();
            // Exposes a WebInterface instance to page scripts under the global name
            // "WebInterface".
            webView.addJavascriptInterface(webInterface, "WebInterface");
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 80 returns here, the first 100 continues, and any later
                // 100 in the same navigation returns because progressDone is set.
                if (progressDone || newProgress < 100) {
                    return;
                }
                // Only clears the flag; progressDone stays false, so a further 100 for the same
                // navigation would still be handled.
                if (timedOut) {
                    timedOut = false;
                    return;
                }
                progressDone = true;
                if (!hasError) {
                    pageLoaded = true;
                    ViewUtil.hideView(null);
                    ViewUtil.showView(webView);
                } else {
                    SdkLog.logVerbose("WebView: showNoDataView");
                    ViewUtil.showView(null);
                    ViewUtil.hideView(webView);
                    hasError = false;
                }
                // The result is decided, so the pending timeout is no longer needed.
                if (handler != null && timeoutRunnable != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // A title supplied in the arguments always wins over the page's own title.
                if (!TextUtils.isEmpty(title)) {
                    return;
                }
                if (webTitle == null) {
                    webTitle = "";
                }
                titleView.setText(webTitle);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                SdkLog.logVerbose("WebView: shouldOverrideUrlLoading : ", url);
                Context context = getContext();
                boolean interceptUrl = false;
                // Any scheme other than http or https, such as tel: or market:, is sent to another
                // app as a view intent; failures are swallowed and the WebView stays on the
                // current page.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    interceptUrl = true;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK with CLEAR_TASK starts the target in a fresh task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ApkInstaller.startIntentSafely(context, intent);
                    } catch (Exception e) {
                    }
                }

                // Web links load in this WebView with fresh flags; returning true stops the
                // WebView from also loading the URL itself, and no new timeout is armed for these
                // loads.
                if (!interceptUrl) {
                    pageLoaded = false;
                    hasError = false;
                    progressDone = false;
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                hasError = false;
                pageLoaded = false;
                progressDone = false;
                SdkLog.logVerbose("WebView: onPageStarted : ", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SdkLog.logVerbose("WebView: onPageFinished : ", url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count; failed images or scripts do not mark the page as
                // broken.
                if (request.isForMainFrame()) {
                    hasError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                SdkLog.logVerbose("WebView: onReceivedError : ", errorCode);
                // The older overload counts only below API 23, where the request-based overload
                // above does not exist, so one failure is not recorded twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    hasError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the request whenever the certificate check fails.
                handler.cancel();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                SdkLog.logVerbose("WebView: onDownloadStart : ", url);
                String apkName = "";
                if (url != null) {
                    for (String segment : url.split("/")) {
                        if (!TextUtils.isEmpty(segment) && segment.contains(".apk")) {
                            apkName = segment.substring(0, segment.indexOf(".apk") + 4);
                            break;
                        }
                    }
                }
                // Fallback: everything after "filename=" is kept as is, so quotes or following
                // parameters remain part of the name.
                if (TextUtils.isEmpty(apkName) && !TextUtils.isEmpty(contentDisposition)) {
                    int startIndex = contentDisposition.indexOf("filename=");
                    if (startIndex >= 0) {
                        startIndex += "filename=".length();
                        apkName = contentDisposition.substring(startIndex);
                    }
                }
                try {
                    // Turns percent-escapes into characters, e.g. "my%20app.apk" becomes "my
                    // app.apk"; on failure the raw name is kept.
                    apkName = URLDecoder.decode(apkName, "UTF-8");
                } catch (Exception e) {
                }
                // The host is shown in the prompt; a null URL gives an empty host.
                String host = url != null ? Uri.parse(url).getHost() : "";
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage(String.format("该网页(%1$s)请求下载%2$sApk安装包，点击确认继续", host, TextUtils.isEmpty(apkName)?"":("("+ apkName +")")))
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                        .setPositiveButton("确认", (dialog1, which) -> openDownloadLink(url, dialog1, which))
                        .create();
                dialog.show();
                // Buttons exist only after show(), so they are colored afterwards.
                Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negative.setTextColor(Color.GRAY);
                Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positive.setTextColor(Color.BLACK);
            }

            private void openDownloadLink(String url, DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    // The download link is opened outside the WebView; exceptions such as no
                    // matching app are swallowed.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    private void onBackClick(View v) {
        onBackPress();
    }

    private void onCloseClick(View v) {
        finishActivity();
    }

    public void loadUrl() {
        // At most three load attempts
        if (retryCount >= 3) {
            return;
        }
        // Incremented even when webView is null, so such calls still use up attempts.
        retryCount++;
        if (webView != null) {
            pageLoaded = false;
            hasError = false;
            progressDone = false;
            ViewUtil.hideView(null);
            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
                // Removing first keeps a single pending timeout per attempt, firing 30,000 ms
                // after the load starts.
                handler.postDelayed(timeoutRunnable, 30_000);
            }
            webView.loadUrl(url);
        }
    }

    public void finishActivity() {
        if (getActivity() != null) {
            // The host activity always gets result code 1, whether closed by the button or by back
            // with no history.
            getActivity().setResult(1);
            getActivity().finish();
        }
    }

    public boolean onBackPress() {
        // Returning false leaves back handling to the caller while the page is still loading or
        // has failed.
        if (webView == null || !pageLoaded || hasError) {
            return false;
        }
        // Walks the WebView's history first; with no history it closes the activity yet still
        // returns false.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            finishActivity();
            return false;
        }
    }
}
