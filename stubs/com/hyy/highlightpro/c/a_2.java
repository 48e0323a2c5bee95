// Stand-in for HighlightPro's dp helper, under the obfuscated name the callers use
// (com.hyy.highlightpro.c.a_2): b(Int) and a(Float) turn dp into pixels at the screen's density.
package com.hyy.highlightpro.c;

import android.content.res.Resources;
import android.util.TypedValue;

public final class a_2 {

    private a_2() {
    }

    public static int b(int dp) {
        return (int) a(dp);
    }

    public static float a(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
