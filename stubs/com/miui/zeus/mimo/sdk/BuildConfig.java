// Stand-in for the Xiaomi (MiMo) ad SDK: initialises and answers no ad.
// BuildConfig: the SDK's build constants; the code reads the version and checks the class is there.
package com.miui.zeus.mimo.sdk;

public final class BuildConfig {
    public static final String VERSION_NAME = "stand-in";

    private BuildConfig() {
    }
}
