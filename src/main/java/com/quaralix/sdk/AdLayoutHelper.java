/*
 * Sets a view's start and end margins from dp values converted by ViewUtil.dpToPx, then sets the
 * params back on the view so the change is applied.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.base.utils.ViewUtil;

// 给视图设置左右边距（dp）
public final class AdLayoutHelper {

    public static void apply(Context context, View view, int startDp, int endDp) {
        // A null view, or params without margins, leaves everything untouched.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMarginStart(ViewUtil.dpToPx(context, startDp));
        lp.setMarginEnd(ViewUtil.dpToPx(context, endDp));
        view.setLayoutParams(lp);
    }
}
