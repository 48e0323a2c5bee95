/*
 * Feed ad that keeps the current AdViewBuilder from SplashDelegateFactory and routes view creation
 * and showing to it. The listener is stored by the base class after a cast, and isCanShow answers
 * true whether or not a builder exists yet.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

/**
 * The SDK's own feed (template) ad: its view is built like the splash one and added to the
 * host's container.
 */
public final class FeedAdImpl extends PricedAdHolder<FeedInteractionListener, FeedAd> implements FeedAd {

    /**
     * Public and not volatile; each method reads it once into a local, so a replacement during a
     * call does not switch builders halfway.
     */
    public AdViewBuilder delegate;

    @Override
    public final void onRequestChanged(int request, AdDataImpl data) {
        // Each request change replaces the builder, and getAdView and show always use the current
        // one.
        delegate = SplashDelegateFactory.create(request, data);
    }

    //<editor-fold desc="FeedAd">
    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // The cast throws ClassCastException if the listener is not a FeedInteractionListener.
        setListener((FeedInteractionListener) listener);
    }

    @Override
    public final boolean isCanShow() {
        // Ignores whether a builder is present, so callers may be told the ad can show while
        // getAdView still returns null.
        return true;
    }

    @Override
    public final View getAdView(Context context, ViewGroup container) {
        AdViewBuilder builder = delegate;
        // Returns null until onRequestChanged has supplied a builder.
        return builder != null ? builder.createAdView(context, container) : null;
    }

    @Override
    public final void show(Activity activity, ViewGroup container) {
        AdViewBuilder builder = delegate;
        // Before any request change this call does nothing, so no view is attached.
        if (builder != null) {
            builder.attachAdView(activity, container);
        }
    }

    @Override
    public final void pause() {
        AdViewBuilder builder = delegate;
    }

    @Override
    public final void resume() {
        AdViewBuilder builder = delegate;
    }

    @Override
    public final void destroy() {
        AdViewBuilder builder = delegate;
    }
    //</editor-fold>

}
