/*
 * The host reads the title, description, images, video, button text and app download details
 * (developer, size, version, privacy, permission, function and ICP text and links) to build its
 * own layout. It then calls registerViewForInteraction so the ad can react to its click and close
 * views, and pause, resume and destroy follow the host page.
 */
package com.quaralix.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.List;
import java.util.Map;

// 自渲染广告：宿主用这些素材自行布局
public interface NativeAd extends CommonAd<NativeInteractionListener> {
    int getAdLogoResource();

    int getAdStyle();

    View getAdvanceView(Context context, ViewGroup group);

    String getButtonText();

    String getDescription();

    String getImageUrl();

    List<String> getImageUrlList();

    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    String getProductDeveloper();

    long getProductFileSize();

    String getProductFunctionText();

    String getProductFunctionUrl();

    String getProductIconUrl();

    String getProductIcpText();

    String getProductIcpUrl();

    String getProductName();

    String getProductPermissionText();

    String getProductPermissionUrl();

    String getProductPrivacyText();

    String getProductPrivacyUrl();

    int getProductVersionCode();

    String getProductVersionName();

    String getSource();

    String getTitle();

    long getVideoDuration();

    String getVideoUrl();

    void pause();

    void resume();

    void destroy();

    /**
     * YoDataProxy has a method of the same shape that wires the provider's click and close lists
     * to its notifyClick and notifyClose.
     */
    void registerViewForInteraction(ViewGroup adContainer, NativeViewProvider viewProvider);
}
