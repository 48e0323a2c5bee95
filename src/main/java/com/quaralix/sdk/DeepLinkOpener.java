package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.view.YoAdFullActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// 打开广告目标：deeplink、浏览器、SDK 内网页、快应用、微信小程序
public final class DeepLinkOpener {

    /**
     * Opens the link with whatever app handles it; false when none does.
     */
    public static boolean open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return ApkInstaller.startIntentSafely(ContextUtil.getContext(context), intent);
    }

    public static boolean openBrowser(Context context, String url) {
        // Other schemes are refused here instead of being handed to whatever app claims them.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        return open(context, url);
    }

    /**
     * Shows the page in the SDK's own web page (YoAdFullActivity with YoWebViewFragment).
     */
    public static boolean openWebView(Context context, String url) {
        Context ctx = ContextUtil.getContext(context);
        if (TextUtils.isEmpty(url) || ctx == null) {
            return false;
        }
        Intent intent = new Intent(ctx, YoAdFullActivity.class);
        intent.putExtra(YoAdFullActivity.KEY_WEB_URL, url);
        return ApkInstaller.startIntentSafely(ctx, intent);
    }

    public static boolean openQuickLink(Context context, String link) {
        return open(context, link);
    }

    /**
     * Launches a WeChat mini program through the WeChat OpenSDK when the host app carries it
     * (looked up by reflection); false without it or without a WeChat app id.
     */
    public static boolean openWechatLink(Context context, String wechatAppId, String sourceId, String path, String quickLink) {
        // Both the app id and sourceId are required; path is passed on as given.
        if (TextUtils.isEmpty(wechatAppId) || TextUtils.isEmpty(sourceId)) {
            return false;
        }
        try {
            // Each reflective lookup throws when the OpenSDK classes are absent, which lands in
            // the catch and returns false.
            Class<?> factory = Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
            Object api = factory.getMethod("createWXAPI", Context.class, String.class)
                    .invoke(null, ContextUtil.getContext(context), wechatAppId);
            // The nested Req class is named with $, as the JVM names it.
            Class<?> reqClass = Class.forName("com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram$Req");
            Object req = reqClass.newInstance();
            // sourceId goes into the request's userName field and path into its path field.
            Field userName = reqClass.getField("userName");
            userName.set(req, sourceId);
            Field reqPath = reqClass.getField("path");
            reqPath.set(req, path);
            Class<?> baseReq = Class.forName("com.tencent.mm.opensdk.modelbase.BaseReq");
            // getMethod needs the declared parameter type, so sendReq is looked up with BaseReq
            // rather than the Req subclass.
            Method send = api.getClass().getMethod("sendReq", baseReq);
            // Returns sendReq's own boolean result; any error thrown along the way becomes false.
            return (Boolean) send.invoke(api, req);
        } catch (Throwable e) {
            return false;
        }
    }
}
