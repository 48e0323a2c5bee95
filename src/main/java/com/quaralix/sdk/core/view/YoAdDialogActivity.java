package com.quaralix.sdk.core.view;

/**
 * Page that shows one interstitial or reward ad as a dialog (its theme, from the manifest): the
 * full-screen page's YoAdFragment, which reads the ad from the Intent's "keyParamData" key.
 */
public class YoAdDialogActivity extends YoAdFullActivity {
}
