package com.vallaria.ad.ads;

import android.view.View;

import com.elvetor.ad.main.YyAd;

/** An ad rendered by a mediation adapter into a view of its own, which the splash puts in its container. */
public class GmYyAd extends YyAd {
    private final View view;

    public GmYyAd(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
