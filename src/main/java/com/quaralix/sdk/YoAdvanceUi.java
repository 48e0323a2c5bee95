/*
 * Builds and drives the media area of an advanced ad. buildView chooses video or image from the ad
 * data, sizes the container by ad style, and registers the material view with the UI callback. It
 * also adds the close, voice and duration controls. The lifecycle callbacks then pause, resume,
 * rebind or destroy the player that buildView stored.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.video.MediaHelper;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.core.view.YoAdvanceLayout;
import com.quaralix.sdk.multi.pack.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class YoAdvanceUi implements AdLifecycleListener {

    public TextureView videoView;
    public ViewGroup adContainer;
    public View maskView;
    /**
     * Null for image ads, or when no video layout could be built; the lifecycle methods pass it to
     * MediaHelper even when it is null.
     */
    public YoYoMediaPlayer player;
    public ImageView coverImage;
    public TextView durationView;
    public ImageView voiceIcon;
    public AdUiListener listener;

    public YoAdvanceUi(AdUiListener adUiListener) {
        listener = adUiListener;
    }

    @Override
    public final void onPause(Activity activity) {
        SdkLog.logVerbose("YoAdvanceUi.onPause");
        MediaHelper.pauseMediaPlayer(player);
    }

    @Override
    public final void onViewShow(Activity activity) {
        SdkLog.logVerbose("YoAdAdvanceUi.doViewShow mediaPlayer=", player, ", adAdvanceVideoView=", videoView);
        // Rebinds the player to the texture view each time the view is shown, and does nothing for
        // image ads.
        if (player != null && videoView != null) {
            player.bindTextureView(videoView, adContainer);
        }
    }

    @Override
    public final void onViewChanged(View view, int visibility) {

    }

    @Override
    public final void onResume(Activity activity) {
        MediaHelper.resumeMediaPlayer(player);
    }

    @Override
    public final void release() {
        // Clearing the field means onViewShow no longer binds the destroyed player.
        MediaHelper.destroyMediaPlayer(player);
        player = null;
    }

    /**
     * 构建素材视图及关闭、声音、时长控件
     *
     * @param activity      上下文
     * @param advanceLayout 展示view的父布局
     * @param adInfo        广告信息
     */
    public final View buildView(Activity activity, ViewGroup advanceLayout, YoDataProxy adInfo) {
        if (advanceLayout == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        int adStyle = AdDataUtil.getAdStyle(adInfo);
        int subStyle = AdDataUtil.getSubStyle(adInfo);
        // 素材类型：2 为视频
        int material = adInfo == null ? 1 : adInfo.getMaterialType();
        boolean isVideo = 2 == material;
        FrameLayout adViewContainer = advanceLayout.findViewById(R.id.yo_view_extend_container);
        if (isVideo) {
            // Video needs both this player and an inflated texture layout; otherwise player is
            // reset to null below and the image path runs instead.
            player = adInfo == null ? null : adInfo.getMediaPlayer();
            YoAdvanceLayout videoContainer = advanceLayout.findViewById(R.id.yo_advance_container);
            View videoLayout = null;
            if (videoContainer != null) {
                // 按广告样式与子样式确定视频区域的宽高比
                float ratio = 0;
                // Style 2 with sub-style 6 or 7 gets 9/16 = 0.5625, and its other sub-styles get
                // 16/9 ≈ 1.78.
                if (adStyle == 2) {
                    if (subStyle == 6 || subStyle == 7) {
                        ratio = 9.0f / 16.0f;
                    } else {
                        ratio = 16.0f / 9.0f;
                    }
                } else if (adStyle == 5) {
                    if (subStyle == 501) {
                        ratio = 6.0f;
                    } else if (subStyle == 502) {
                        ratio = 16.0f / 9.0f;
                    } else {
                        ratio = 6.4f;
                    }
                } else {
                    // Any other style gets 16/9 only for style 6 with native style 1, and 9/16
                    // otherwise; a null adInfo reads as native style -1.
                    ratio = adStyle == 6 && (adInfo == null ? -1 : adInfo.getAdNativeStyle()) == 1 ? (16.0f / 9.0f) : (9.0f / 16.0f);
                }
                videoContainer.setRatio(ratio);
                videoLayout = LayoutInflater.from(activity).inflate(R.layout.yo_view_texture, videoContainer, false);
                ViewUtil.addToFrameLayout(videoContainer, videoLayout);
            }
            if (player != null && videoLayout != null) {
                player.setVideoListener(new VideoEventListener(this, adInfo));
                player.setProgressListener(new ProgressListener(this, adInfo));
                adContainer = advanceLayout.findViewById(R.id.yo_advance_layout);
                videoView = videoLayout.findViewById(R.id.yo_texture);
                maskView = videoLayout.findViewById(R.id.yo_video_mask);
            } else {
                player = null;
            }
        }
        // Also serves as the fallback when video setup left player or videoView null.
        if (player == null || videoView == null) {
            YoAdvanceLayout imageContainer = advanceLayout.findViewById(R.id.yo_advance_container);
            if (imageContainer != null) {
                // 按广告样式与子样式确定图片区域的宽高比
                float ratio = 0;
                // Unlike the video branch, style 2 always gets 16/9 here, and styles other than 2,
                // 5 and 6 keep a ratio of 0.
                if (adStyle == 2) {
                    ratio = 16.0f / 9.0f;
                } else if (adStyle == 5) {
                    if (subStyle == 501) {
                        ratio = 6.0f;
                    } else if (subStyle == 502) {
                        ratio = 16.0f / 9.0f;
                    } else {
                        ratio = 6.4f;
                    }
                } else if (adStyle == 6) {
                    ratio = (adInfo == null ? -1 : adInfo.getAdNativeStyle()) == 1 ? (16.0f / 9.0f) : (9.0f / 16.0f);
                }
                imageContainer.setRatio(ratio);
                coverImage = new ImageView(activity);
                coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewUtil.addToFrameLayout(imageContainer, coverImage);
            } else {
                coverImage = null;
            }
            // The image becomes the mask view registered below, replacing any video mask; without
            // a container both are null.
            maskView = coverImage;
            ImageLoader.load(adInfo == null ? null : adInfo.getImageUrl()).into(coverImage);
        }
        if (listener != null) {
            ((AdvanceAdController.UiCallback) listener).registerMaterialView(maskView, false, true);
        }
        // closeType is 1 when coverImage is null (the video case) and 0 otherwise, so the default
        // closePosition is 3 for video and 2 for image.
        int closeType = coverImage == null ? 1 : 0;
        int closePosition = closeType != 0 ? 3 : 2;
        // Set to true only for styles 3 and 4, and handed to the close button's
        // VoiceClickListener.
        AtomicBoolean closeVoice = new AtomicBoolean(false);
        boolean rightAlignAd = true;
        int top = 4;
        boolean show = false;
        // 按广告样式决定控件类型、是否显示时长、对齐方向与上边距
        if (adStyle == 2) {
            if (subStyle == 6) {
                rightAlignAd = false;
            } else if (subStyle == 2) {
                top = 48;
            }
        } else if (adStyle == 1) {
            // Style 1 uses closeType as the position: video (1) gets only the voice icon, and an
            // image (0) gets no control at all.
            closePosition = closeType;
            rightAlignAd = false;
            top = 40;
        } else if (adStyle == 3) {
            closeVoice.set(true);
            // Styles 3 and 4 and the final fallback show the duration text only when coverImage is
            // null.
            show = closeType != 0;
            top = 40;
        } else if (adStyle == 4) {
            if (subStyle == 5) {
                top = 40;
            }
            closeVoice.set(true);
            show = closeType != 0;
        } else if (adStyle == 6 || adStyle == 21) {
            closePosition = 0;
        } else if (adStyle != 5) {
            show = closeType != 0;
        }
        long closeDelay = 1000L * (adInfo == null ? 0 : adInfo.getSkipDealy());
        View voiceContainer = null;
        View voiceLine = null;
        // Position 1 is a mute voice icon only, 2 is a white close image only, and 3 is the
        // combined close-and-voice layout.
        if (closePosition > 0) {
            View closeButton = null;
            if (closePosition == 1) {
                voiceContainer = LayoutInflater.from(activity).inflate(R.layout.yo_view_bar_img, adViewContainer, false);
                if (voiceContainer instanceof ImageView) {
                    voiceIcon = (ImageView) voiceContainer;
                    voiceIcon.setImageResource(R.mipmap.yo_voice_mute);
                    ViewUtil.showView(voiceIcon);
                }
            } else if (closePosition == 2) {
                voiceContainer = LayoutInflater.from(activity).inflate(R.layout.yo_view_bar_img, adViewContainer, false);
                if (voiceContainer instanceof ImageView) {
                    closeButton = voiceContainer;
                    ((ImageView) voiceContainer).setImageResource(R.mipmap.yo_close_white);
                }
            } else {
                voiceContainer = LayoutInflater.from(activity).inflate(R.layout.yo_view_close_voice, adViewContainer, false);
                if (voiceContainer != null) {
                    voiceIcon = voiceContainer.findViewById(R.id.yo_video_voice);
                    closeButton = voiceContainer.findViewById(R.id.yo_close);
                }
            }
            if (voiceIcon != null) {
                // Voice icon clicks go to ShowClickListener with this whole object, while the
                // close button uses VoiceClickListener with closeVoice and listener.
                voiceIcon.setOnClickListener(new ShowClickListener(this));
            }
            if (closeButton != null) {
                closeButton.setOnClickListener(new VoiceClickListener(closeVoice, listener));
                voiceLine = voiceContainer.findViewById(R.id.yo_close_line);
                // The close button and divider are hidden now and passed to HideViewTask, which
                // runs after closeDelay: a skip delay of 3 gives 3000 ms.
                ViewUtil.hideView(closeButton);
                ViewUtil.hideView(voiceLine);
                ThreadUtils.runInUIThreadDelayed(new HideViewTask(closeButton, voiceLine), closeDelay);
            }
            if (voiceContainer != null) {
                // Controls sit top-right except for style 1 and style 2 sub-style 6, which use
                // top-left; top is the offset, between 4 and 48, chosen above.
                if (rightAlignAd) {
                    ViewUtil.addToFrameLayoutTopRight(adViewContainer, voiceContainer, top, 8);
                } else {
                    ViewUtil.addToFrameLayoutTopLeft(adViewContainer, voiceContainer, top, 8);
                }
            }
        }
        if (show) {
            // voiceContainer is reused here. The duration text is added as GONE at top-left, with
            // an offset of 16 where the controls use 8.
            voiceContainer = LayoutInflater.from(activity).inflate(R.layout.yo_view_bar_duration, adViewContainer, false);
            if (voiceContainer instanceof TextView) {
                durationView = (TextView) voiceContainer;
                durationView.setVisibility(View.GONE);
                ViewUtil.addToFrameLayoutTopLeft(adViewContainer, durationView, top, 16);
            }
        }
        // Always null: the built views are attached inside advanceLayout rather than returned.
        return null;
    }
}
