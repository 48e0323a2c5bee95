/*
 * Routes an ad click to its destination by the proxy's target type: app store or download, landing
 * page, deep link, WeChat link or quick link. goTarget dispatches on the target type and falls
 * back to the landing page whenever the chosen route reports failure. goDownloadApp picks a store,
 * local download, pre-download dialog or H5 page by download type, and falls back to the download
 * URL in a web view. goLandPage chooses between web view and browser. activateApp opens an app by
 * deep link, with the landing page as backup.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoDownloadPreDialog;

public final class TargetJumpHelper {

    /**
     * An installed package goes straight to the deep link, and that result is returned as is,
     * without the web fallback. Otherwise the download type picks the route, and any type other
     * than 1, 2 or 3 leaves success false and goes to the fallback.
     */
    public static boolean goDownloadApp(Context context, YoDataProxy proxy, AdUiListener callback) {
        int targetDownloadType = 0;
        if (proxy != null) {
            targetDownloadType = proxy.getTargetDownloadType();
        }
        final String packageName = AdDataUtil.getPackageName(proxy);
        boolean isInstalled = ApkInstaller.isPackageInstalled(context, packageName);
        if (isInstalled) {
            return DeepLinkTask.openDeepLink(context, proxy);
        }
        SdkLog.logVerbose("click-goDownloadApp：downloadType=", targetDownloadType);
        boolean success = false;
        if (targetDownloadType == 1) { // 应用商店
            if (context != null && !TextUtils.isEmpty(packageName)) {
                // The installed check is repeated with the application context. When it passes,
                // the app is activated and the route counts as successful whatever activateApp
                // achieved.
                if (ApkInstaller.isPackageInstalled(ContextUtil.getContext(), packageName)) {
                    activateApp(context, proxy);
                    success = true;
                } else {
                    SdkLog.logVerbose("goStoreDetail：packageName=", packageName);
                    boolean opened = false;
                    Context appContext;
                    if (!TextUtils.isEmpty(packageName)
                            && (appContext = ContextUtil.getContext(context)) != null) {
                        opened = AppStoreInfo.goStoreDetail(appContext, packageName);
                    }
                    if (opened) { // 商店成功
                        // The install is recorded only after the store page has opened.
                        DownloadHelper.recordInstall(proxy, packageName);
                        success = true;
                    }
                }
            }
        } else if (targetDownloadType == 2) { // 应用下载
            int localType;
            if (proxy != null) {
                localType = proxy.getTargetDownloadLocalType();
            } else {
                localType = 0;
            }

            // Local type 101 hands off to DownloadStarter. Otherwise a local download type of 100
            // downloads to the proxy's file path, and any other value shows the pre-download
            // dialog.
            if (localType == 101) {
                success = DownloadStarter.start(context, proxy, false);
            } else {
                int downloadType = AdDataUtil.getLocalDownloadType(proxy);
                if (downloadType == 100) {
                    String downloadPath;
                    if (proxy != null) {
                        downloadPath = proxy.getDownloadFilePath();
                    } else {
                        downloadPath = null;
                    }
                    success = DownloadHelper.downloadFile(proxy, downloadPath);
                } else {
                    // Without a callback no dialog is shown and success stays false. If the
                    // controller's reward dialog was already shown, the dialog is skipped and the
                    // click counts as handled. Example: localType 0, downloadType 5 and no reward
                    // dialog leave the result to showDialog.
                    if (callback != null) {
                        AdViewController.ActionHandler actionHandler = (AdViewController.ActionHandler) callback;
                        boolean showed = actionHandler.outer.rewardDialogShown.get();
                        if (!showed) {
                            success = YoDownloadPreDialog.showDialog(
                                    context, proxy, new ForegroundCallback(actionHandler));
                        } else {
                            success = true;
                        }
                    }
                }
            }
        } else if (targetDownloadType == 3) { // H5 落地页
            success = DeepLinkOpener.openWebView(context, AdDataUtil.getDownloadUrl(proxy));
        }
        if (success) {
            return true; // 停止。成功
        }
        // 失败时，继续用网页打开下载链接
        return DeepLinkOpener.openWebView(context, AdDataUtil.getDownloadUrl(proxy));
    }

    /**
     * A null proxy returns false with no fallback. Every other failure, an unknown target type
     * included, ends in goLandPage. Example: type 4 tries the deep link, then goDownloadApp, then
     * the landing page.
     */
    public static boolean goTarget(Context context, YoDataProxy proxy, AdUiListener callback) {
        if (proxy == null) {
            return false;
        }
        int targetType = proxy.getTargetType();

        SdkLog.logVerbose("click-goTarget：targetType=", targetType);

        boolean success = false;
        switch (targetType) {
            case 2:
                success = goDownloadApp(context, proxy, callback);
                break;
            case 1:
                success = goLandPage(context, proxy);
                break;
            case 3:
                success = DeepLinkTask.openDeepLink(context, proxy);
                break;
            case 4:
                success = DeepLinkTask.openDeepLink(context, proxy);
                if (!success) {
                    success = goDownloadApp(context, proxy, callback);
                }
                break;
            case 5:
            case 6:
                // Start is reported before opening. On failure the proxy is told at once. On
                // success, DeeplinkResultTask checks 1000 ms later whether the app went to the
                // background.
                proxy.notifyDeeplinkStart();
                success = DeepLinkOpener.openWechatLink(context,
                        proxy.getWechatAppId(),
                        proxy.getWechatSourceId(),
                        proxy.getWechatPath(),
                        proxy.getTargetQuickLink());
                if (!success) {
                    proxy.notifyDeeplinkFailure();
                } else {
                    DeeplinkResultTask task = new DeeplinkResultTask(context, proxy);
                    ThreadUtils.runInUIThreadDelayed(task, 1000L);
                }
                break;
            case 7:
                success = goQuickLink(context, proxy);
                break;
            default:
                break;
        }
        return success ? success : goLandPage(context, proxy);
    }

    /**
     * Land type 2 opens in a web view, and any other value, including 0 for a null proxy, opens in
     * the browser; a null proxy passes a null URL.
     */
    public static boolean goLandPage(Context context, YoDataProxy proxy) {
        int landType = 0;
        if (proxy != null) {
            landType = proxy.getTargetLandType();
        }
        String landUrl = null;
        if (proxy != null) {
            landUrl = proxy.getTargetLandPageUrl();
        }
        return landType == 2 ?
                DeepLinkOpener.openWebView(context, landUrl) :
                DeepLinkOpener.openBrowser(context, landUrl);
    }

    /**
     * A null or empty link returns false without calling the opener.
     */
    public static boolean goQuickLink(Context context, YoDataProxy proxy) {
        String link = null;
        if (proxy != null) {
            link = proxy.getTargetQuickLink();
        }
        return !TextUtils.isEmpty(link) ?
                DeepLinkOpener.openQuickLink(context, link) : false;
    }

    /**
     * Tries the deep link, then the landing page. notifyActiveSuccess is sent only when one of
     * them succeeds and the proxy is non-null, and callers do not learn the outcome.
     */
    public static void activateApp(Context context, YoDataProxy proxy) {
        boolean success = DeepLinkTask.openDeepLink(context, proxy);
        if (!success) {
            success = goLandPage(context, proxy);
        }
        if (success && proxy != null) {
            proxy.notifyActiveSuccess();
        }
    }
}
