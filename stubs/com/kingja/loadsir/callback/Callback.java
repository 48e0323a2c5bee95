// Stand-in for LoadSir's (com.kingja.loadsir) Callback: one page state (empty, error ...) given by the
// layout its subclass names in onCreateView(); getRootView inflates that layout.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private View rootView;

    protected abstract int onCreateView();

    public View getRootView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        }
        return rootView;
    }
}
