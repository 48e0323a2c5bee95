/*
 * run calls show on the AdItem fixed at construction, and does nothing when that item is null.
 */
package com.quaralix.sdk;

// 展示登记到时撤回：load() 登记的一次曝光在 3 秒后由 show() 撤销
public final class AdShowTask implements Runnable {
    public final AdItem ad;

    public AdShowTask(AdItem ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad != null) {
            ad.show();
        }
    }
}
