/*
 * Base fragment for a full-screen ad. onCreate takes the ad data and listener from
 * YoChannelDataManager using the "key_data" argument, then removes the entry. onViewCreated fills
 * the inflated layout with either a background image and close button or a video view, adds an
 * owner card, then registers the collected click views. Video callbacks report show, start,
 * complete and error to the interaction listener, and showState keeps the show outcome to one
 * report. Closing goes through baseAdClose; pause and resume go to the media player, which is
 * destroyed in onDestroy.
 */
package com.quaralix.sdk.core.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralix.sdk.NativeViewProviderImpl;
import com.quaralix.sdk.SdkLog;
import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.impl.YoChannelData;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;
import com.quaralix.sdk.core.video.MediaHelper;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class YoBaseFragment extends Fragment {

    public YoDataProxy dataProxy;
    public View rootView;

    public YoYoMediaPlayer mediaPlayer;
    public YoVideoView videoView;

    public CommonInteractionListener interactionListener;

    /**
     * 0 until the first show outcome, then 3 for a show and 2 for a failure. Every report checks
     * for 0, so at most one of onAdShowed and onAdShowFail is sent.
     */
    public final AtomicInteger showState = new AtomicInteger(0);

    /**
     * A video that starts while this is true counts as a failed show.
     */
    public boolean paused = false;
    /**
     * Set on close so that video errors arriving afterwards are not reported.
     */
    public boolean closed = false;

    /**
     * Both lists are filled before registerViewForInteraction is called with a provider built from
     * this fragment.
     */
    public final ArrayList<View> clickViews = new ArrayList<>();
    public final ArrayList<View> closeViews = new ArrayList<>();

    /**
     * Stays null until the first completion; creating it marks that onVideoComplete was already
     * reported.
     */
    public AtomicBoolean videoCompleted;

    /**
     * Subclasses can override this to supply another layout; if yo_container is missing,
     * onViewCreated reports show failure 863.
     */
    public int getLayoutResId() {
        return R.layout.yo_style_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkLog.logVerbose("YoBaseFragment-onCreate");
        Bundle arguments = getArguments();
        if (arguments != null) {
            final String key = arguments.getString("key_data");
            YoChannelData data = YoChannelDataManager.getInstance().getData(key);
            if (data != null) {
                interactionListener = data.getExtraInteractionListener();
                dataProxy = data.getData();
            } else {
                // Missing data closes the fragment at once with reason 1; interactionListener has
                // not been taken from the data at this point.
                baseAdClose(1);
            }
            // The entry is removed either way, so the key can be read only once.
            YoChannelDataManager.getInstance().removeData(key);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without data, the view stays as inflated and nothing is reported.
        if (dataProxy == null) {
            return;
        }
        if (rootView != null) {
            FrameLayout container = rootView.findViewById(R.id.yo_container);
            if (container != null) {
                // An empty video URL selects the image-plus-close-button layout; otherwise the
                // video view is used, with the player taken from the data.
                if (TextUtils.isEmpty(dataProxy.getVideoUrl())) {
                    loadBackgroundImage(container, dataProxy.getImageUrl());
                    addCloseButton(container);
                } else {
                    mediaPlayer = dataProxy.getMediaPlayer();
                    addVideoView(container);
                }
                addOwnerCard(rootView.findViewById(R.id.yo_card_container));
                // 注册点击事件
                clickViews.add(rootView);
                clickViews.add(videoView != null ? videoView.getVideoView() : videoView);

                dataProxy.registerViewForInteraction((ViewGroup) rootView, new NativeViewProviderImpl(this));
            } else if (interactionListener != null && showState.get() == 0) {
                showState.set(2);
                interactionListener.onAdShowFail(863, "\u5e7f\u544a\u5c55\u793a\u89c6\u56fe\u5f02\u5e38");
            }
        }

        // A video ad with no player, or one whose preparation failed, reports failure 866 if
        // nothing was reported yet.
        if (!TextUtils.isEmpty(dataProxy.getVideoUrl())) {
            if ((mediaPlayer == null || mediaPlayer.isPrepareError()) && interactionListener != null && showState.get() == 0) {
                showState.set(2);
                interactionListener.onAdShowFail(866, "\u64ad\u653e\u5668\u5f02\u5e38");
            }
        }
    }

    public final void addOwnerCard(FrameLayout parent) {
        if (dataProxy == null) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View cardView = inflater.inflate(R.layout.yo_style_owner_card, parent, false);
        if (cardView == null) {
            return;
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card spans the full width at its own
        // height, pinned to the bottom centre.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        parent.addView(cardView, params);

        TextView txtTitle = cardView.findViewById(R.id.yo_owner_title);
        if (txtTitle != null) {
            txtTitle.setText(dataProxy.getTitle());
        }
        TextView txtDesc = cardView.findViewById(R.id.yo_owner_summary);
        if (txtDesc != null) {
            txtDesc.setText(dataProxy.getDescription());
        }
        TextView txtSubmit = cardView.findViewById(R.id.yo_owner_submit);
        if (txtSubmit != null) {
            clickViews.add(cardView);
            txtSubmit.setText(dataProxy.getButtonText());
        }

        // 0 means no logo resource, so the logo view keeps its layout default.
        final int logoId = dataProxy.getAdLogoResource();
        if (logoId != 0) {
            ImageView adLogo = cardView.findViewById(R.id.yo_owner_logo);
            if (adLogo != null) {
                adLogo.setImageResource(logoId);
            }
        }

        final String imgUrl = dataProxy.getImageUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageView imgView = cardView.findViewById(R.id.yo_owner_img);
            if (imgView != null) {
                ImageLoader.load(imgUrl).into(imgView);
            }
        }
        // 注册点击事件
        clickViews.add(cardView);
    }

    public final void loadBackgroundImage(FrameLayout container, String imageUrl) {
        if (container == null) {
            return;
        }
        // Clearing first means the fallback after a video error replaces the video view instead of
        // stacking on top of it.
        container.removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtil.addToFrameLayout(container, imageView);
        ImageLoader.load(imageUrl).into(imageView);
    }

    public final void addCloseButton(FrameLayout container) {
        ImageView close = new ImageView(getContext());
        close.setImageResource(R.mipmap.yo_close);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(-2, -2);
        closeParams.gravity = Gravity.TOP | Gravity.END;
        // Sets a 12 dp margin from the top and right edges, converted to pixels for the current
        // density.
        closeParams.topMargin = ViewUtil.dpToPx(getContext(), 12.0F);
        closeParams.rightMargin = ViewUtil.dpToPx(getContext(), 12.0F);
        container.addView(close, closeParams);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reason 3 has last digit 3, so baseAdClose reports a close without a skip.
                baseAdClose(3);
            }
        });
        closeViews.add(close);
    }

    /**
     * Called on each isShowDuration poll with the current position and duration; it is empty here
     * so subclasses can check rewards.
     */
    public void checkRewardVerify(long currentPosition, long duration) {

    }

    public final void addVideoView(FrameLayout container) {
        final YoVideoView video = new YoVideoView(getContext());
        video.setMediaPlayer(mediaPlayer, new AdVideoInteractionListenerSimple() {

            @Override
            public void onVideoSkipped() {
                // Reason 2 ends in 2, so baseAdClose also reports onVideoSkipped.
                onAdCloseBefore(2);
            }

            @Override
            public void onVideoStart() {
                if (interactionListener != null) {
                    // The first video start decides the show: failure 864 if the fragment was
                    // paused, otherwise onAdShowed. onVideoStart is forwarded on every start.
                    if (showState.get() == 0) {
                        if (paused) {
                            showState.set(2);
                            interactionListener.onAdShowFail(864, "\u5e7f\u544a\u5c55\u793a\u65f6\u95f4\u8fc7\u77ed");
                        } else {
                            showState.set(3);
                            interactionListener.onAdShowed();
                        }
                    }
                    interactionListener.onVideoStart();
                }
            }

            @Override
            public void onVideoComplete() {
                // The null check on videoCompleted keeps completion to one report even if the
                // player completes again.
                if (interactionListener != null && videoCompleted == null) {
                    videoCompleted = new AtomicBoolean(true);
                    interactionListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError(int errCode, String errMsg) {
                // 点击关闭时过滤掉error回调
                if (closed) {
                    return;
                }
                // 播放失败时展示图片和关闭按钮
                if (mediaPlayer != null && !mediaPlayer.isStartPlayed()) {
                    loadBackgroundImage(container, dataProxy.getImageUrl());
                    addCloseButton(container);
                }
                final CommonInteractionListener listener = interactionListener;
                if (listener != null) {
                    listener.onVideoError(errCode, errMsg);
                }
            }
        }, new YoVideoView.DurationController() {
            @Override
            public boolean isShowSkip(int currentPosition, int duration) {
                // The skip control and the duration appear once playback passes 500 ms.
                return currentPosition > 500L;
            }

            @Override
            public boolean isShowDuration(int currentPosition, int duration) {
                checkRewardVerify(currentPosition, duration);
                return currentPosition > 500;
            }
        });

        ViewUtil.addToFrameLayout(container, video);
        videoView = video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the fragment is destroyed, not when its view is.
        MediaHelper.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoView == null) {
            return;
        }
        // post runs the update later on the UI thread, after the view has had a chance to
        // re-measure for the new configuration.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                SdkLog.logVerbose("BaseFragment: onConfigurationChanged -- ", videoView.getMeasuredWidth(), "/", videoView.getMeasuredHeight());
                if (mediaPlayer != null) {
                    mediaPlayer.onConfigurationChanged(newConfig);
                }
            }
        });
    }

    /**
     * Subclasses can hook in before closing; by default this just closes with the given reason.
     */
    public void onAdCloseBefore(int reason) {
        baseAdClose(reason);
    }

    public void baseAdClose(int reason) {
        // closed is set first so the video error callback ignores errors caused by the fragment
        // finishing.
        closed = true;
        ActivityUtil.finishFragment(YoBaseFragment.this);
        if (interactionListener != null) {
            // Only the last decimal digit counts: 2 and 12 both report a skip, while 3 does not.
            // onAdClosed follows whenever a listener exists.
            if (reason % 10 == 2) {
                interactionListener.onVideoSkipped();
            }
            interactionListener.onAdClosed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeView();
    }

    public void pauseView() {
        MediaHelper.pauseMediaPlayer(mediaPlayer);
        // onVideoStart reads this flag to decide whether the show counts.
        paused = true;
    }

    public void resumeView() {
        MediaHelper.resumeMediaPlayer(mediaPlayer);
        paused = false;
    }

}
