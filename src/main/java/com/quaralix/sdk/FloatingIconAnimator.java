/*
 * Drops a decorative icon of random size through a container: it falls from above the top edge to
 * the bottom while drifting sideways, rotating, pulsing in scale and fading in. addFloatingIcon
 * creates and adds the ImageView and picks the area from the container's size, falling back to the
 * display size before layout. It then calls createFloatAnimator, which starts one AnimatorSet of
 * five animators and returns it so that listeners can be attached. When the vertical fall ends,
 * the icon is hidden and detached from its parent.
 */
package com.quaralix.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaralix.sdk.base.utils.DeviceUtil;
import com.quaralix.sdk.base.utils.ViewUtil;

import java.util.Random;

public final class FloatingIconAnimator {

  public static void addFloatingIcon(Context context,
      ViewGroup container,
      FrameLayout iconContainer,
      int iconRes,
      Random random,
      View.OnClickListener listener) {
    ImageView floatingIcon = new ImageView(context);
    floatingIcon.setImageResource(iconRes);
    int baseSize = ViewUtil.dpToPx(context, 40.0F);
    // Size is 40dp plus 0 to just under 20dp. For example, if those convert to 80px and 40px, the
    // icon is between 80 and 119px square.
    int randomOffset = random.nextInt(ViewUtil.dpToPx(context, 20.0F));
    int iconSize = baseSize + randomOffset;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
    iconContainer.addView(floatingIcon, params);

    // getWidth and getHeight are 0 until the container has been laid out, so the display size
    // stands in for them.
    int targetWidth = container.getWidth();
    if (targetWidth < 1) {
      targetWidth = DeviceUtil.getDisplayWidth(context);
    }
    int targetHeight = container.getHeight();
    if (targetHeight < 1) {
      targetHeight = DeviceUtil.getDisplayHeight(context);
    }
    AnimatorSet animator = createFloatAnimator(
        context, floatingIcon, random, targetWidth, targetHeight
    );
    animator.addListener(new FloatingIconListener(animator, iconContainer, container));
    floatingIcon.setOnClickListener(new IconClickListener(floatingIcon, listener));
  }

  public static AnimatorSet createFloatAnimator(Context context,
      ImageView floatingIcon, Random random, int targetWidth, int targetHeight) {
    // The icon was only just added and has not been laid out, so its width is normally 0 and dropX
    // falls in [0, targetWidth). nextInt throws IllegalArgumentException unless targetWidth
    // exceeds that width.
    int dropX = random.nextInt(targetWidth - floatingIcon.getWidth());
    // The drift has a random sign and a magnitude of 100dp plus 0 to just under 100dp.
    int horizontalOffset = (random.nextBoolean() ? 1 : -1)
        * (ViewUtil.dpToPx(context, 100.0F) + random.nextInt(ViewUtil.dpToPx(context, 100.0F)));
    // Duration in ms is the height in px plus 0 to 1999. For example, a height of 1920 gives 1920
    // to 3919 ms. Rotation then reaches up to 639 degrees. targetHeight must be at least 3, or
    // nextInt(0) throws.
    int dropDuration = targetHeight + random.nextInt(2000);
    int rotationAngle = random.nextInt(targetHeight / 3);
    int rotationDirection = random.nextBoolean() ? 1 : -1;
    // scaleMin lies in [0.6, 0.9) and scaleMax in [1.2, 1.5).
    float scaleMin = 0.6f + random.nextFloat() * 0.3f;
    float scaleMax = 1.2f + random.nextFloat() * 0.3f;

    ValueAnimator translateX = ValueAnimator.ofFloat(dropX, dropX + horizontalOffset);
    translateX.setDuration(dropDuration);
    translateX.setInterpolator(new LinearInterpolator());
    // One pass lasts the whole fall, so the drift runs once and ends together with translateY,
    // which drives removal.
    translateX.setRepeatCount(0);
    translateX.setRepeatMode(android.animation.ValueAnimator.REVERSE);
    translateX.addUpdateListener(animation -> {
      float x = (float) animation.getAnimatedValue();
      // Clamps x to the area. With a width of 1080 and an icon width of 100, a value of 1200
      // becomes 980 and -30 becomes 0.
      if (x < 0) {
        x = 0;
      } else if (x > targetWidth - floatingIcon.getWidth()) {
        x = targetWidth - floatingIcon.getWidth();
      }
      floatingIcon.setX(x);
    });

    // The fade-in lasts only the first 800 ms of the fall.
    ValueAnimator opacity = ValueAnimator.ofFloat(0f, 1f);
    opacity.setDuration(800);
    opacity.setInterpolator(new AccelerateDecelerateInterpolator());
    opacity.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
      @Override
      public final void onAnimationUpdate(ValueAnimator animation) {
        floatingIcon.setAlpha((float) animation.getAnimatedValue());
      }
    });

    // Starting at minus the icon's height places it just above the top edge.
    ValueAnimator translateY = ValueAnimator.ofFloat(-floatingIcon.getHeight(), targetHeight);
    translateY.setDuration(dropDuration);
    translateY.setInterpolator(new AccelerateDecelerateInterpolator());
    translateY.addUpdateListener(
        new android.animation.ValueAnimator.AnimatorUpdateListener() {
          @Override
          public final void onAnimationUpdate(ValueAnimator animation) {
            floatingIcon.setY((float) animation.getAnimatedValue());
          }
        }
    );
    // Removal is tied to translateY. translateX and rotation share its duration, and the scale
    // pulse's two halves add up to it, within a millisecond lost to integer division (2001 / 2 =
    // 1000).
    translateY.addListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationCancel(Animator animation) {
          }

          @Override
          public final void onAnimationEnd(Animator animation) {
            floatingIcon.setVisibility(View.GONE);
            // The parent check skips removal when the icon has already been detached.
            if (floatingIcon.getParent() != null) {
              ViewGroup iconContainer = (ViewGroup) floatingIcon.getParent();
              iconContainer.removeView(floatingIcon);
            }
          }

          @Override
          public void onAnimationRepeat(Animator animation) {
          }

          @Override
          public void onAnimationStart(Animator animation) {
          }
        }
    );

    ValueAnimator rotation;
    // The direction only picks whether the angle runs from 0 upward or back down to 0.
    if (rotationDirection > 0) {
      rotation = ValueAnimator.ofFloat(0f, rotationAngle);
    } else {
      rotation = ValueAnimator.ofFloat(rotationAngle, 0f);
    }
    rotation.setDuration(dropDuration);
    rotation.setInterpolator(new LinearInterpolator());
    rotation.setRepeatCount(0);
    rotation.setRepeatMode(android.animation.ValueAnimator.REVERSE);
    rotation.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
      @Override
      public final void onAnimationUpdate(ValueAnimator animation) {
        floatingIcon.setRotation((float) animation.getAnimatedValue());
      }
    });

    ValueAnimator scale = ValueAnimator.ofFloat(scaleMin, scaleMax);
    // With one reversed repeat, the scale grows from min to max over the first half and shrinks
    // back over the second.
    scale.setDuration(dropDuration / 2);
    scale.setInterpolator(new AccelerateDecelerateInterpolator());
    scale.setRepeatCount(1);
    scale.setRepeatMode(android.animation.ValueAnimator.REVERSE);
    scale.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
      @Override
      public final void onAnimationUpdate(ValueAnimator animation) {
        float scaleValue = (float) animation.getAnimatedValue();
        floatingIcon.setScaleX(scaleValue);
        floatingIcon.setScaleY(scaleValue);
      }
    });

    AnimatorSet animationSet = new AnimatorSet();
    // The set is already running when returned, so the caller's listeners are added after start.
    animationSet.playTogether(translateX, translateY, rotation, scale, opacity);
    animationSet.start();
    return animationSet;
  }
}
