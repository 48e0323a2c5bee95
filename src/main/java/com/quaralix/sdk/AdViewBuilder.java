/*
 * Builds or reuses one YoAdView bound to the stored data proxy and puts it into a container the
 * caller supplies. attachAdView calls createAdView, which finds a context, creates the ad view the
 * first time, binds the proxy and then adjusts the layout params of the container and the ad view
 * by the display type read from the proxy. attachAdView then takes the view out of any earlier
 * parent before adding it, so the same view can move from one container to another.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoAdView;

public final class AdViewBuilder {

    /**
     * Bound to the ad view on every createAdView call, and notified when attachAdView gets no
     * container; may be null.
     */
    public YoDataProxy proxy;

    /**
     * Created on the first createAdView call that can resolve a context, then reused, so later
     * calls rebind the same view instead of building a new one.
     */
    public YoAdView adView;

    public AdViewBuilder(YoDataProxy proxy) {
        super();
        this.proxy = proxy;
    }

    /**
     * With a null root, failure code 867 goes to the proxy if there is one, and nothing is added.
     */
    public final void attachAdView(Activity activity, ViewGroup root) {
        if (root == null) {
            if (this.proxy != null) {
                this.proxy.notifyShowFailure(867, "广告展示容器异常");
            }
            return;
        }
        View view = createAdView(activity, root);
        // addView throws IllegalStateException for a view that already has a parent, which happens
        // when the reused ad view was attached to an earlier container.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        root.addView(view);
    }

    /**
     * Returns null only when neither the argument nor the root yields a context; otherwise returns
     * the cached ad view with the proxy rebound.
     */
    public final View createAdView(Context context, ViewGroup root) {
        // Takes the context from the root when the caller passes none.
        context = context == null ? ContextUtil.getContext(root) : context;
        if (context == null) {
            return null;
        }
        if (adView == null) {
            adView = new YoAdView(context);
        }
        adView.setData(proxy);
        final YoDataProxy localProxy = proxy;
        if (root != null) {
            ViewGroup.LayoutParams rootParams = root.getLayoutParams();
            if (rootParams != null) {
                // A root measured narrower than 50 px, or with width 0 or WRAP_CONTENT, is widened
                // to MATCH_PARENT; for example, a root not yet laid out measures 0 and is widened.
                if (root.getMeasuredWidth() < 50
                        || rootParams.width == 0 || rootParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // The height branch uses the same narrow-width test. Display types 1, 3 and 4 turn
                // a WRAP_CONTENT height into MATCH_PARENT and leave a 0 height as it is, while
                // other types set the height to WRAP_CONTENT.
                if (root.getMeasuredWidth() < 50
                        || rootParams.height == 0 || rootParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    int displayType = AdDataUtil.getDisplayType(localProxy);
                    switch (displayType) {
                        default:
                            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            break;

                        case 1:
                        case 3:
                        case 4:
                            if (rootParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                                rootParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            }
                            break;
                    }
                }
            } else {
                // A root without layout params gets new ones: full width, with full height for
                // display types 1, 3 and 4 and wrapped height for other types.
                int displayType = AdDataUtil.getDisplayType(localProxy);
                switch (displayType) {
                    default:
                        rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        break;

                    case 1:
                    case 3:
                    case 4:
                        rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        break;
                }
            }
            // Writing the params back is what applies the changes, since setLayoutParams also
            // requests a new layout.
            root.setLayoutParams(rootParams);
        }

        View adView = this.adView;
        int displayType = AdDataUtil.getDisplayType(proxy);
        // For display types 1, 3 and 4 the ad view fills its container; other types keep whatever
        // params the view already has.
        switch (displayType) {
            default:
                break;

            case 1:
            case 3:
            case 4:
                if (adView != null) {
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                break;
        }
        return adView;
    }

}
