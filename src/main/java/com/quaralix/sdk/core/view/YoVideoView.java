package com.quaralix.sdk.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.ProgressListener2;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;

/**
 * Plays the ad's video in a TextureView, with a remaining-seconds label and a skip label that the
 * DurationController shows as playback goes on.
 */
public class YoVideoView extends FrameLayout {

    public interface DurationController {
        boolean isShowSkip(int currentPosition, int duration);

        boolean isShowDuration(int currentPosition, int duration);
    }

    private final TextureView textureView;
    private final TextView durationView;
    private final TextView skipView;
    private YoYoMediaPlayer mediaPlayer;

    public YoVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        durationView = label(context, Gravity.TOP | Gravity.START);
        skipView = label(context, Gravity.TOP | Gravity.END);
        skipView.setText("跳过");
    }

    private TextView label(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x66000000);
        view.setPadding(16, 8, 16, 8);
        view.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(24, 24, 24, 24);
        addView(view, lp);
        return view;
    }

    public View getVideoView() {
        return textureView;
    }

    public void setMediaPlayer(final YoYoMediaPlayer player, AdVideoInteractionListenerSimple listener,
                               final DurationController controller) {
        this.mediaPlayer = player;
        if (player == null) {
            return;
        }
        player.setVideoListener(listener);
        player.setProgressListener(new ProgressListener2() {
            @Override
            public void onProgress(int current, int total) {
                boolean showDuration = controller == null || controller.isShowDuration(current, total);
                durationView.setVisibility(showDuration ? View.VISIBLE : View.GONE);
                durationView.setText(Math.max(0, (total - current) / 1000) + "s");
                boolean showSkip = controller != null && controller.isShowSkip(current, total);
                skipView.setVisibility(showSkip ? View.VISIBLE : View.GONE);
            }
        });
        skipView.setOnClickListener(v -> player.skipVideo());
        player.bindTextureView(textureView, this);
    }
}
