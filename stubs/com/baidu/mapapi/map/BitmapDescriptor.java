// Stand-in for the Baidu map SDK's BitmapDescriptor: an icon, either a ready bitmap or a drawable resource
// that is drawn into a bitmap the first time it is shown.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The bitmap, drawing the resource with the given context if needed; null if it cannot be had. */
    Bitmap resolve(Context context) {
        if (bitmap == null && resId != 0 && context != null) {
            try {
                Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
                Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(b));
                bitmap = b;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return bitmap;
    }
}
