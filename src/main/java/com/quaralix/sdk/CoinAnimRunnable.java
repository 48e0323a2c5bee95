/*
 * Each run adds one 40 dp coin ImageView to layout at a random left margin and gives it the shared
 * click listener. A TranslateAnimation then drops it from just above the top to below the
 * container's height. When the animation ends, the view is removed.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaralix.sdk.base.utils.ViewUtil;

import java.util.Random;

/**
 * One falling coin or red packet of the "rain" motion: a random picture at a random x falls
 * through the container; tapping it is the motion's click.
 */
public final class CoinAnimRunnable implements Runnable {

    public final Context context;
    public final FrameLayout motionContainer;
    public final FrameLayout layout;
    public final int[] imgRes;
    public final Random random;
    public final View.OnClickListener clickListener;

    public CoinAnimRunnable(Context context, FrameLayout motionContainer, FrameLayout layout, int[] imgRes,
                            Random random, View.OnClickListener clickListener) {
        this.context = context;
        this.motionContainer = motionContainer;
        this.layout = layout;
        this.imgRes = imgRes;
        this.random = random;
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        final ImageView coin = new ImageView(context);
        coin.setImageResource(imgRes[random.nextInt(imgRes.length)]);
        int size = ViewUtil.dpToPx(context, 40);
        // Subtracting the coin size keeps the coin fully inside the layout. The floor of 1 keeps
        // nextInt legal when the layout is unmeasured or narrower than a coin. For example, a 1080
        // px layout with 120 px coins gives margins from 0 to 959.
        int width = Math.max(layout.getWidth() - size, 1);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.leftMargin = random.nextInt(width);
        layout.addView(coin, lp);
        coin.setOnClickListener(clickListener);
        // The fall is at least 600 dp long, so it has length even before the container is
        // measured.
        int height = Math.max(motionContainer.getHeight(), ViewUtil.dpToPx(context, 600));
        TranslateAnimation fall = new TranslateAnimation(0, 0, -size, height);
        // Each coin falls for 2.5 to just under 4 seconds, so coins fall at different speeds.
        fall.setDuration(2500L + random.nextInt(1500));
        fall.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted rather than done inside the callback, so the hierarchy is
                // not changed while the animation is still finishing.
                coin.post(() -> ViewUtil.removeParent(layout, coin));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        coin.startAnimation(fall);
    }
}
