/*
 * Gives the defaults for a loaded ad: no view, no self-showing, nothing to release, and a shown
 * flag set only by exposure. Subclasses override getView or show for their kind of ad.
 */
package com.elvetor.ad.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ad a source has loaded, as the mediation hands it on. Feed/native ads give a view the screen
 * puts in its container; interstitial and reward ads show themselves over an activity.
 */
public class YyAd {
    private boolean shown;

    /** The ad's view for feed/native placements; null for ads that show themselves. */
    public View getView() {
        return null;
    }

    public boolean isNativeExpress() {
        // Follows getView, so a subclass that returns a view counts as native express without
        // overriding this; the base class always answers false.
        return getView() != null;
    }

    /** Shows a full-screen ad over the activity; false when this ad cannot show that way. */
    public boolean show(Activity activity) {
        return false;
    }

    /** The screen reports that the ad's view is on screen. */
    public void exposure(View view) {
        shown = true;
    }

    /** The screen registers the views that count as a click on the ad. */
    public void onAdClicked(ViewGroup container, View clickView) {
    }

    public boolean isShown() {
        return shown;
    }

    public void destroy() {
    }
}
