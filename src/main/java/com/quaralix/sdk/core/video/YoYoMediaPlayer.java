/*
 * Wraps an Android MediaPlayer for one video URL and drives it from either a TextureView or a
 * SurfaceView. Construction creates the player and starts asynchronous preparation. Playback can
 * begin once onPrepared sets playerReady and a surface callback sets viewReady; either event calls
 * startPlayback. startPlayback does not call start directly: it seeks to the saved
 * currentPosition, and onSeekComplete then starts the player, applies the volume, fits the view
 * and launches the progress updater. pause, skipVideo and the surface-destroyed callbacks clear
 * autoPlay so that a later seek completion does not resume, and reset clears the shared flags for
 * reuse.
 */
package com.quaralix.sdk.core.video;

import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.ProgressListener2;
import com.quaralix.sdk.ResultCallback;
import com.quaralix.sdk.SdkLog;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class YoYoMediaPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener {
    public MediaPlayer mediaPlayer;

    public String videoUrl;

    /**
     * playerReady is set only by onPrepared and viewReady only by a surface-created callback;
     * startPlayback needs both before it resumes playback.
     */
    public boolean playerReady = false;
    public boolean viewReady = false;
    /**
     * 是否自动播放
     */
    public boolean autoPlay = true;

    /**
     * 是否播放过
     */
    public boolean startPlayed = false;

    /**
     * 是否出错了
     */
    public boolean prepareError = false;
    /**
     * Position in milliseconds that the next startPlayback seeks to; pause records it and the
     * progress updater refreshes it while playing.
     */
    public int currentPosition;

    /**
     * Set by skipVideo; start then returns immediately until reset clears it.
     */
    public boolean skipped = false;
    public boolean playbackCompleted = false;
    /**
     * Total length in milliseconds, read lazily by the progress updater on its first tick while
     * playing and zero until then.
     */
    public int duration;
    /**
     * 宿主接口，内部播放生命周期接口
     */
    public AdVideoInteractionListenerSimple videoListener;
    /**
     * 进度信息回调
     */
    public ProgressListener2 progressListener;
    public android.os.Handler handler;
    /**
     * Starts true, so the first onSeekComplete plays at volume 0 until changeVoiceStatus flips it.
     */
    public AtomicBoolean voiceMuted = new AtomicBoolean(true);

    public ResultCallback<Integer> bufferingListener;

    public View videoView;
    public ViewGroup containerView;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * surfaceAvailable follows the view's surface callbacks, while surfaceAttached is set only
     * after a Surface built from the TextureView's texture has been handed to the player;
     * startPlayback proceeds if either is true.
     */
    public boolean surfaceAvailable = false;
    public boolean surfaceAttached = false;
    /**
     * While set, startPlayback returns early; the texture-available callback clears it right
     * before posting its startPlayback.
     */
    public final AtomicBoolean surfaceBusy = new AtomicBoolean(false);

    public final AtomicBoolean completionDispatched = new AtomicBoolean(false);

    /**
     * Creating the player here also starts prepareAsync when the URL is non-empty, so onPrepared
     * may arrive before any view is bound.
     */
    public YoYoMediaPlayer(String url) {
        videoUrl = url;
        initMediaPlayer();
    }

    public void bindTextureView(TextureView textureView, ViewGroup containerView) {
        // A null view tears the player down instead of binding anything.
        if (textureView == null) {
            destroy();
            return;
        }
        this.containerView = containerView;
        this.videoView = textureView;
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // 视频就绪后再尝试自动播放（由 startPlayback 根据 autoPlay 决策）
                viewReady = true;
                surfaceAvailable = true;
                YoYoMediaPlayer.this.surfaceTexture = surface;
                // Posting defers startPlayback to the view's message queue; startPlayback still
                // returns unless the view is attached to a window.
                textureView.post(new Runnable() {
                    public void run() {
                        surfaceBusy.set(false);
                        startPlayback(5);
                    }
                });
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // pause stores the current position and clears autoPlay, so a new texture will not
                // resume playback by itself until start is called.
                pause();
                if (YoYoMediaPlayer.this.surface != null) {
                    YoYoMediaPlayer.this.surface.release();
                    YoYoMediaPlayer.this.surface = null;
                }
                YoYoMediaPlayer.this.surfaceTexture = null;
                surfaceAvailable = false;
                surfaceAttached = false;
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // Surface wrapper was released above and startPlayback recreates it on the next
                // texture.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // 视频适配屏幕，维持居中，充满屏幕
                adjustVideoLayout();
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void bindSurfaceView(SurfaceView surfaceView, ViewGroup containerView) {
        if (surfaceView == null) {
            destroy();
            return;
        }
        this.containerView = containerView;
        this.videoView = surfaceView;
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback2() {
            @Override
            public void surfaceRedrawNeeded(SurfaceHolder holder) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                viewReady = true;
                surfaceAvailable = true;
                // SurfaceView output is wired with setDisplay here, whereas the TextureView path
                // creates a Surface inside startPlayback.
                if (mediaPlayer != null)
                    mediaPlayer.setDisplay(holder);
                startPlayback(2);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                // 视频适配屏幕，维持居中，充满屏幕
                adjustVideoLayout();

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing viewReady blocks the autoPlay resume in startPlayback until the surface
                // is created again.
                viewReady = false;
                surfaceAvailable = false;
                pause();
            }
        });

    }

    /**
     * 视频适配屏幕，维持居中，充满屏幕
     */
    public final void adjustVideoLayout() {
        int videoWidth;
        int videoHeight;
        // getVideoWidth can throw when the player is in the wrong state, so any failure here skips
        // the layout pass.
        try {
            boolean ready = mediaPlayer != null && playerReady;
            boolean hasVideoSize = ready
                    && mediaPlayer.getVideoWidth() > 0
                    && mediaPlayer.getVideoHeight() > 0;
            if (!hasVideoSize) return;
        } catch (Throwable t) {
            return;
        }
        if (videoView == null) return;
        int containerWidth = 0;
        int containerHeight = 0;
        if (containerView != null) {
            containerWidth = containerView.getMeasuredWidth();
            containerHeight = containerView.getMeasuredHeight();
        }

        // Example: a 1080x1920 container gives 0.5625. A 1920x1080 video has a ratio of about
        // 1.78, which is larger, so the view becomes 1080 wide and 1080/1.78 = 607 tall. A
        // 720x1280 video has an equal ratio and takes the else branch: 1920 tall and 1080 wide.
        // Either way the view fits inside the container and keeps its aspect ratio.
        float screenRatio = containerWidth * 1.0f / containerHeight;
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        float videoRatio = videoWidth * 1.0f / videoHeight;
        //调整视频适配屏幕
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        if (videoRatio > screenRatio) {
            //宽度充满屏幕，高度根据比例计算
            lp.width = containerWidth;
            lp.height = (int) (containerWidth / videoRatio);
        } else {
            lp.height = containerHeight;
            lp.width = (int) (containerHeight * videoRatio);
        }
        videoView.setLayoutParams(lp);
    }


    /**
     * from only identifies the caller in the verbose log.
     */
    public final void startPlayback(int from) {
        // 基本条件
        if (videoView == null || !videoView.isAttachedToWindow()) return;
        if (surfaceBusy.get()) return;
        // 针对 TextureView，SurfaceTexture 可能尚未 attach 到窗口；
        // 仅在两者都未就绪时才阻止播放
        if (!surfaceAvailable && !surfaceAttached) {
            return;
        }
        if (mediaPlayer == null) return;

        // 绑定 Surface（TextureView 兜底）
        if (surface == null && surfaceTexture != null) {
            try {
                surface = new Surface(surfaceTexture);
                mediaPlayer.setSurface(surface);
                surfaceAttached = true;
            } catch (Throwable ignore) {
                return;
            }
        }

        // After completion the normal resume path is skipped; for a SurfaceView it instead seeks
        // 200 ms before the end so the surface is redrawn.
        if (playbackCompleted) {
            if (videoView != null && videoView instanceof SurfaceView) {
                // 为了刷新SurfaceView，跳转到结尾前200毫秒处，刷新surface
                seekTo(mediaPlayer.getDuration() - 200);
            }
            return;
        }
        if (SdkLog.verbose && mediaPlayer != null) {
            SdkLog.logVerbose("video-startPlay：" +
                    "type=",
                    from, ", isPlayerReady=",
                    playerReady, ", isViewReady=",
                    viewReady, ", isPlaying=",
                    mediaPlayer.isPlaying());
        }
        // Playback is not started here: seeking to currentPosition makes onSeekComplete start the
        // player, so a paused video resumes where it stopped and a fresh one starts at 0.
        if (autoPlay && mediaPlayer != null && !mediaPlayer.isPlaying() && playerReady && viewReady) {
            seekTo(currentPosition);
        }
    }


    public void destroy() {
        // Runs before the handler is dropped, so ticks queued on it are removed first.
        cancelProgressUpdates();
        handler = null;
        if (mediaPlayer != null) {
            // The field is nulled after release, so initMediaPlayer (for example through
            // setVideoListener) can later build a fresh player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoView != null) {
            if (videoView instanceof TextureView) {
                ((TextureView) videoView).getSurfaceTexture();
            }
            videoView = null;
        }

    }

    public void setVideoListener(AdVideoInteractionListenerSimple listener) {
        videoListener = listener;
        // Builds a new player only if none exists, such as after destroy.
        initMediaPlayer();
    }

    public void setProgressListener(ProgressListener2 listener) {
        progressListener = listener;
    }

    public void setOnBufferingListener(ResultCallback<Integer> listener) {
        bufferingListener = listener;
    }

    public void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            // Reapplies the stored URL so the new player begins preparing immediately.
            setVideoUrl(videoUrl);
        }
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
        // With an empty URL or no player, only the field is updated; if the player is missing,
        // preparation starts when initMediaPlayer later runs.
        if (TextUtils.isEmpty(videoUrl) || mediaPlayer == null) return;

        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            prepareError = true;
            if (videoListener != null) {
                videoListener.onVideoError(0, "");
            }
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The listener is dropped for good once playback has started, so it receives buffering
        // percentages only before the first start.
        if (startPlayed) {//如果已经播放了，不在通知进度
            bufferingListener = null;
        } else if (bufferingListener != null)
            bufferingListener.onSuccess(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaplayer) {
        // Seeks made while paused or stopped end here without starting playback.
        if (!autoPlay) return;
        mediaPlayer.start();
        updateVolume();
        videoView.setBackground(null);
        startPlayed = true;
        adjustVideoLayout();
        if (videoListener != null) {

            // Fires on every seek completion while autoPlay is set, including each resume after a
            // pause.
            videoListener.onVideoStart();
        }
        boolean needtime = progressListener != null;
        if (needtime) {
            // The Handler is created on the thread running this callback; if one already exists, a
            // tick already posted on it is removed before the new one is posted.
            if (handler == null)
                handler = new Handler();
            else {
                cancelProgressUpdates();
            }
            handler.post(progressUpdater);
        }
    }


    public void changeVoiceStatus() {
        // Flips the mute flag and applies it to the player at once.
        voiceMuted.set(!voiceMuted.get());
        updateVolume();
    }


    public final void updateVolume() {
        if (mediaPlayer != null)
            if (voiceMuted.get()) {
                mediaPlayer.setVolume(0f, 0f);
            } else {
                mediaPlayer.setVolume(1f, 1f);
            }
    }

    public boolean isStartPlayed() {
        return startPlayed;
    }

    public boolean isPrepareError() {
        // An error counts only if playback never started; once started it is ignored here.
        return !startPlayed && prepareError;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        SdkLog.logVerbose("video-onPrepared");
        playerReady = true;
        // Being prepared is one of the two readiness conditions; if the view is already ready,
        // this call resumes playback.
        startPlayback(3);

    }

    public boolean isVoiceMute() {
        return voiceMuted != null && voiceMuted.get();
    }

    public void start() {
        // A skipped video stays stopped; otherwise start re-enables autoPlay, which pause had
        // cleared.
        if (skipped) return;
        autoPlay = true;

        startPlayback(1);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion can arrive from MediaPlayer or from the progress timer. The flag lets only
        // the first one through, and only reset clears it, so completion is dispatched
        // at most once per playback.
        if (!completionDispatched.compareAndSet(false, true)) {
            return;
        }
        // If preparation never finished (for example onError before onPrepared), nothing is
        // reported, and the flag stays set until reset.
        if (!playerReady) return;
        playbackCompleted = true;

        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
        if (progressListener != null) {
            // Reporting duration as both values lets the listener show full progress even when the
            // last timer tick fell up to a second short.
            progressListener.onProgress(duration, duration);
        }
    }


    public void pause() {
        if (mediaPlayer != null) {
            // The saved position is where startPlayback will seek on resume; clearing autoPlay
            // keeps that seek from starting playback until start is called.
            currentPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
            autoPlay = false;
        }
        cancelProgressUpdates();
    }

    public void stop() {
        autoPlay = false;
        // After MediaPlayer.stop, the player must be prepared again before it can play.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Returns the playback flags to their constructed values and the player to its idle state, so
     * a data source must be set again through setVideoUrl before playing; listeners, mute state
     * and surfaces are kept.
     */
    public void reset() {
        stop();
        playbackCompleted = false;
        completionDispatched.set(false);
        playerReady = false;
        viewReady = false;
        autoPlay = true;
        startPlayed = false;
        prepareError = false;
        skipped = false;
        currentPosition = 0;
        duration = 0;
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    public void seekTo(int milliseconds) {
        if (mediaPlayer != null) {
            // From API 26, SEEK_CLOSEST lands on the exact requested frame; older releases use the
            // plain seek, which may land on a nearby sync frame.
            if (Build.VERSION.SDK_INT >= 26) {
                mediaPlayer.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(milliseconds);
            }
        }
    }


    private void relayoutVideo() {
        adjustVideoLayout();
    }

    /** Re-adjust video view layout when the configuration changes. */
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-layout on the UI thread
        ThreadUtils.runInUIThread(this::relayoutVideo);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which reports completion only if the player had been prepared.
        prepareError = true;
        if (videoListener != null) {
            videoListener.onVideoError(what, extra + "");
        }
        return false;
    }

    public void skipVideo() {
        // Marks the video as skipped so start refuses later requests, then pauses, which saves the
        // position and stops the progress ticks.
        skipped = true;
        pause();
    }

    public final void cancelProgressUpdates() {
        if (handler != null) {
            // Removes only ticks posted through this handler.
            handler.removeCallbacks(progressUpdater);
        }
    }

    public final Runnable progressUpdater = new Runnable() {

        @Override
        public void run() {
            // The loop ends when nothing listens or the player is gone. It also ends when the
            // player is not playing, because no further tick is scheduled then.
            if (progressListener == null || mediaPlayer == null) return;

            if (mediaPlayer.isPlaying()) {
                if (duration == 0) {
                    duration = mediaPlayer.getDuration();
                }
                currentPosition = mediaPlayer.getCurrentPosition();
                progressListener.onProgress(currentPosition, duration);
                // Example: with a duration of 15000 and position 13500, 1500 ms remain, so another
                // tick follows in one second. At 14200 only 800 ms remain, so onCompletion is
                // scheduled one second later instead of polling again, and completionDispatched
                // prevents a double report if MediaPlayer's own completion also arrives.
                if ((duration - currentPosition) > 1000) {
                    ThreadUtils.runInUIThreadDelayed(this, 1000);
                } else {// 否则1秒后自动触发完成动作
                    ThreadUtils.runInUIThreadDelayed(new Runnable() {

                        public void run() {
                            onCompletion(mediaPlayer);
                        }
                    }, 1000);
                }
            }
        }
    };


}
