// Stand-in for the OPPO (HeyTap) ad SDK: initialises and answers no ad.
// INativeTempletAdView: one loaded template ad; the stand-in never loads one.
package com.heytap.msp.mobad.api.params;

public interface INativeTempletAdView {
}
