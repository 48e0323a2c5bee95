/*
 * createAdView builds the view tree once, keeps a weak reference to the page and registers every
 * module it creates in listeners, so the page callbacks onResume, onPause and destroy reach all of
 * them. Clicks come in through ActionHandler and end in handleClick, which reports at touchX and
 * touchY and opens the target. Every close goes through close, and the closed flag lets only one
 * through. A reward retain dialog can stop a close and pause the modules until its answer calls
 * closeWithType. createAdView must run first, since activityRef is set only there.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.video.MediaHelper;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.core.view.YoAdvanceLayout;
import com.quaralix.sdk.core.view.YoRewardRemainDialog;
import com.quaralix.sdk.core.view.YoVideoView;
import com.quaralix.sdk.multi.pack.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds and runs the view of one ad of the SDK's own: the creative (image, or video in a
 * YoVideoView) in yo_advance_container, the button bar or card (BannerAdViewHolder), the splash
 * countdown (SplashAdView), the interaction hint (InteractionView) and the motions
 * (MotionOverlayManager). It passes the page's lifecycle to those modules, turns clicks into
 * notifyClick plus the landing jump, and closes the ad with a reason code (a reward ad closed before
 * its reward asks first): 4 a close button,
 * 15 splash skipped, 16 splash time over, 17 a motion pop-up, 18 an extra close view, 12 the reward
 * dialog.
 */
public class AdViewController {

    /**
     * Used by close and handleClick; createAdView builds its views from its own data argument
     * instead.
     */
    public final YoDataProxy proxy;
    /**
     * close calls finishActivity and destroy calls onRelease; both tolerate a null finisher.
     */
    public final ActivityCloseCallback finisher;
    /**
     * Read once from the proxy at construction. It decides the background, the creative height,
     * the splash countdown, the close button and the skip rules.
     */
    public final int adType;
    public final ActionHandler viewListener;
    /**
     * Copy-on-write set, so the lifecycle loops can run while a module is being added, and a
     * module object added twice is held only once.
     */
    public final CopyOnWriteArraySet<AdLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * handleClick sets this to 1 on each accepted click; nothing in this class reads it.
     */
    public final AtomicInteger clickState = new AtomicInteger(0);
    /**
     * Set when the reward retain dialog is shown. While it is true, onResume is ignored and the
     * dialog is not offered again.
     */
    public final AtomicBoolean rewardDialogShown = new AtomicBoolean(false);
    /**
     * close sets this true only once. After that, onResume and handleClick do nothing and any
     * further close returns at once.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Weak, so the controller does not keep a finished page alive. get() may return null, which
     * turns off the reward dialog and makes handleClick use the view's context.
     */
    public Reference<Activity> activityRef;
    /**
     * Last touch position; handleClick passes it to notifyClick as the click coordinates.
     */
    public float touchX;
    public float touchY;

    public AdViewController(YoDataProxy proxy, ActivityCloseCallback finisher) {
        this.proxy = proxy;
        this.finisher = finisher;
        this.adType = AdDataUtil.getAdType(proxy);
        // The ActionHandler is given this controller, so clicks and closes raised by the view
        // modules come back here.
        this.viewListener = new ActionHandler(this);
    }

    /**
     * Shares its simple name with the package's ActionHandler, which it extends, and only passes
     * the controller through.
     */
    public static class ActionHandler extends com.quaralix.sdk.ActionHandler {
        public ActionHandler(AdViewController controller) {
            super(controller);
        }
    }

    public View createAdView(Activity activity, ViewGroup parent, final YoDataProxy data) {
        // Without an activity the parent view's context is used, but activityRef will then hold
        // null.
        Context context = activity != null ? activity : ContextUtil.getContext(parent);
        // A missing context is reported as show failure 863 when there is data to report on. With
        // null data nothing is reported. In both cases null is returned.
        if (context == null || data == null) {
            if (data != null) {
                data.notifyShowFailure(863, "广告展示视图异常");
            }
            return null;
        }
        activityRef = new WeakReference<>(activity);

        // Full height here, unlike the wrap-content frame AdvanceAdController builds for
        // self-rendered ads.
        FrameLayout root = AdvanceAdController.creativeFrame(context, ViewGroup.LayoutParams.MATCH_PARENT);
        YoAdvanceLayout creative = root.findViewById(R.id.yo_advance_container);
        // Types 2 and 5 get a transparent root and a wrap-content image; every other type sits on
        // black.
        root.setBackgroundColor(adType == 2 || adType == 5 ? Color.TRANSPARENT : Color.BLACK);
        // Because the bar and motion containers are added after the creative frame, the
        // FrameLayout draws them above it, with motions on top.
        FrameLayout bar = new FrameLayout(context);
        bar.setId(R.id.yo_ad_container);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout motions = new FrameLayout(context);
        motions.setId(R.id.yo_motion_container);
        root.addView(motions, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Video needs both a URL and a player; if either is missing, the image URL is shown
        // instead.
        if (!TextUtils.isEmpty(data.getVideoUrl()) && data.getMediaPlayer() != null) {
            final YoYoMediaPlayer player = data.getMediaPlayer();
            YoVideoView video = new YoVideoView(context);
            // Start, complete and error are forwarded only when the data is an AdDataImpl; a skip
            // closes the ad with reason 2.
            video.setMediaPlayer(player, new AdVideoInteractionListenerSimple() {
                @Override
                public void onVideoStart() {
                    if (data instanceof AdDataImpl) {
                        ((AdDataImpl) data).notifyVideoStart();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (data instanceof AdDataImpl) {
                        ((AdDataImpl) data).notifyVideoComplete();
                    }
                }

                @Override
                public void onVideoSkipped() {
                    close(2);
                }

                @Override
                public void onVideoError(int errCode, String errMsg) {
                    if (data instanceof AdDataImpl) {
                        ((AdDataImpl) data).notifyVideoError(errCode, errMsg);
                    }
                }
            }, new YoVideoView.DurationController() {
                // Type 3 never offers a skip. Other types show it once playback passes
                // getSkipDealy seconds, e.g. a value of 5 shows it from position 5001 ms.
                @Override
                public boolean isShowSkip(int currentPosition, int duration) {
                    return adType != 3 && currentPosition > data.getSkipDealy() * 1000L;
                }

                // Called with each position, so it also serves as the progress report; the
                // duration is always shown.
                @Override
                public boolean isShowDuration(int currentPosition, int duration) {
                    data.notifyVideoProgress(currentPosition, duration);
                    return true;
                }
            });
            creative.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Ties the player to the page: it is paused and resumed with the page, and destroyed
            // when destroy runs the modules' onDestroy.
            listeners.add(new AdLifecycleListener() {
                @Override
                public void onResume(Activity a) {
                    MediaHelper.resumeMediaPlayer(player);
                }

                @Override
                public void onPause(Activity a) {
                    MediaHelper.pauseMediaPlayer(player);
                }

                @Override
                public void onDestroy() {
                    MediaHelper.destroyMediaPlayer(player);
                }
            });
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setAdjustViewBounds(true);
            // The view is added before the image arrives; ImageLoader fills it from the image URL.
            ImageLoader.load(data.getImageUrl()).into(image);
            creative.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    adType == 2 || adType == 5 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            // For types 1, 3 and 4, the container that creativeFrame made wrap-content is
            // stretched to full height so the image fills the screen. It is changed in place
            // because nothing has been laid out yet. On the video path it stays wrap-content and
            // centred.
            if (adType == 1 || adType == 3 || adType == 4) {
                creative.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Not a button and not on touch down, so a tap on the creative counts as a type 1 click.
        viewListener.bindView(creative, false, false);

        // Every type gets the card, and only type 1 gets the splash countdown. Each module joins
        // listeners so it follows the page lifecycle.
        BannerAdViewHolder card = new BannerAdViewHolder(viewListener);
        card.createView(activity, root, data);
        listeners.add(card);
        if (adType == 1) {
            SplashAdView splash = new SplashAdView(viewListener);
            splash.createView(activity, root, data);
            listeners.add(splash);
        }
        // Splash ads get no close button here. Other types get a 28 dp icon in the top end corner,
        // 16 dp from the edges.
        if (adType != 1) {
            View close = new ImageView(context);
            close.setId(R.id.yo_owner_close);
            ((ImageView) close).setImageResource(R.mipmap.yo_close_white);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewUtil.dpToPx(context, 28),
                    ViewUtil.dpToPx(context, 28), Gravity.TOP | Gravity.END);
            lp.topMargin = lp.rightMargin = ViewUtil.dpToPx(context, 16);
            root.addView(close, lp);
            close.setOnClickListener(new ClickCloseListener(viewListener));
        }
        // Motions are bound last and also become a lifecycle module.
        MotionOverlayManager motion = new MotionOverlayManager(viewListener);
        motion.bindProxy(activity, root, data);
        listeners.add(motion);
        return root;
    }

    /**
     * Skipped while the reward dialog is up or after close, so the player and animations are not
     * resumed behind the dialog or on a closing page.
     */
    public void onResume(Activity activity) {
        if (rewardDialogShown.get() || closed.get()) {
            return;
        }
        for (AdLifecycleListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    /**
     * Always forwarded, even after close. showRewardRetain also calls it to pause the modules
     * before the dialog appears.
     */
    public void onPause(Activity activity) {
        for (AdLifecycleListener listener : listeners) {
            listener.onPause(activity);
        }
    }

    public void destroy() {
        // Each module gets destroyView, release, then onDestroy before the next module is visited.
        for (AdLifecycleListener listener : listeners) {
            listener.destroyView();
            listener.release();
            listener.onDestroy();
        }
        // Once the set is cleared, later lifecycle calls reach no module, but each destroy call
        // still runs the finisher's onRelease.
        listeners.clear();
        if (finisher != null) {
            finisher.onRelease();
        }
    }

    /**
     * Closes the ad once: tells the data (onAdClosed), reports the close with its reason when the
     * server's track switch is on, and finishes the page.
     */
    public void close(int reason) {
        // Quick early exit; the compareAndSet below is what makes the close happen only once.
        if (closed.get()) {
            return;
        }
        // The retain check comes before closed is set, so if the dialog is shown and the user
        // stays, the ad remains open and a later close can still succeed. Reason 12 is the
        // dialog's own leave, so it skips the check instead of reopening the dialog.
        if (reason != 12 && proxy instanceof AdDataImpl && ((AdDataImpl) proxy).isNeedRewardRetainType()
                && showRewardRetain()) {
            return;
        }
        // If two closes race past the first check, only one wins here.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        if (proxy instanceof AdDataImpl) {
            AdDataImpl data = (AdDataImpl) proxy;
            // && binds tighter than ||. A splash skip (15) always reports a video skip, while
            // reason 4 does so only when both this controller's type and the data's own type are
            // 3. E.g. reason 4 on a type 1 ad just closes.
            if (reason == 15 || reason == 4 && adType == 3 && data.getAdType() == 3) {
                data.notifyVideoSkip();
            }
            data.notifyClose();
            // The close event, with the reason as its code, is built only when the SdkInitializer
            // switch is on. Constructing the AdEventReport is the whole reporting step, and the
            // object is not kept.
            if (SdkInitializer.Holder.INSTANCE.isSwitchOn()) {
                AdEventReport.EventBuilder builder = AdEventReport.builder("adClose");
                builder.adRequest = data;
                builder.type = 1;
                builder.code = reason;
                new AdEventReport(builder);
            }
        }
        // Runs even when the proxy is not an AdDataImpl, so the page is always finished once
        // closed.
        if (finisher != null) {
            finisher.finishActivity();
        }
    }

    /**
     * A reward ad closed before its reward asks first (YoRewardRemainDialog): leaving closes with
     * reason 12, dismissing goes on playing.
     */
    private boolean showRewardRetain() {
        // The activity comes from the weak reference set in createAdView.
        Activity activity = activityRef != null ? activityRef.get() : null;
        // Returning false lets close go ahead. This happens when there is no FragmentActivity, the
        // dialog was already shown, or the state is already saved, so no fragment transaction is
        // tried after onSaveInstanceState.
        if (!(activity instanceof FragmentActivity) || rewardDialogShown.get()
                || ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
            return false;
        }
        // The flag is set before pausing, so an onResume during the dialog is ignored.
        rewardDialogShown.set(true);
        onPause(activity);
        // The dialog's result goes to a PermissionRequestTask built on viewListener and the
        // activity.
        YoRewardRemainDialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager(),
                ((AdDataImpl) proxy).getRewardRemainText(), new PermissionRequestTask(viewListener, activity));
        // true makes close stop without setting closed.
        return true;
    }

    /**
     * The reward dialog's confirm leaves with the given reason.
     */
    public static void closeWithType(AdViewController controller, int reason) {
        // Null-safe static entry. It goes through close, so reason 12 skips the retain check.
        if (controller != null) {
            controller.close(reason);
        }
    }

    /**
     * A click (type 1 creative, 2 button, 3 overlay, 4 touch): reported to the data at the last
     * touch point, then the ad's target is opened.
     */
    public static void handleClick(AdViewController controller, View view, int clickType) {
        // Clicks after close are dropped.
        if (controller == null || controller.proxy == null || controller.closed.get()) {
            return;
        }
        controller.clickState.set(1);
        // Only an AdDataImpl gets notifyClick; the jump below happens for any proxy.
        if (controller.proxy instanceof AdDataImpl) {
            ((AdDataImpl) controller.proxy).notifyClick(clickType, controller.touchX, controller.touchY);
        }
        Activity activity = controller.activityRef != null ? controller.activityRef.get() : null;
        // Uses the live activity if there is one, otherwise the clicked view's context.
        Context context = activity != null ? activity : ContextUtil.getContext(view);
        TargetJumpHelper.goTarget(context, controller.proxy, controller.viewListener);
    }
}
