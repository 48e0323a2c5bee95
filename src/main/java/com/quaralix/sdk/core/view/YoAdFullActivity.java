/*
 * Builds its layout in code: one FrameLayout whose single fragment is chosen once from the Intent
 * when the page is first created.
 */
package com.quaralix.sdk.core.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Page that shows one interstitial or reward ad full screen: it hosts a YoAdFragment,
 * which reads the ad from the Intent's "keyParamData" key; or a landing page (KEY_WEB_URL).
 */
public class YoAdFullActivity extends FragmentActivity {

    /**
     * Set to show a landing page (YoWebViewFragment) instead of an ad.
     */
    public static final String KEY_WEB_URL = "keyWebUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // A fixed id lets the transaction target this root and lets a restored fragment find its
        // container again after recreation.
        root.setId(android.R.id.content + 1);
        setContentView(root);
        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack two.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(KEY_WEB_URL);
            // commitNow runs the transaction before onCreate returns; any non-null KEY_WEB_URL,
            // even an empty one, picks the web fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(root.getId(), url != null ? YoWebViewFragment.newInstance(url) : new YoAdFragment())
                    .commitNow();
        }
    }
}
