package com.quaralix.sdk.core.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Page that shows one interstitial or reward ad as a dialog: it hosts a YoAdFragment,
 * which reads the ad from the Intent's "keyParamData" key.
 */
public class YoAdDialogActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.content + 1);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(root.getId(), new YoAdFragment()).commitNow();
        }
    }
}
