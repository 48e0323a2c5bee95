/*
 * Click handler that toggles the player's mute state and then sets the voice icon to the mute or
 * sound image to match.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.ImageView;

import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

public final class ShowClickListener implements View.OnClickListener {
    public final YoAdvanceUi owner;

    public ShowClickListener(YoAdvanceUi owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        YoYoMediaPlayer yoYoMediaPlayer = this.owner.player;
        if (yoYoMediaPlayer != null) {
            yoYoMediaPlayer.changeVoiceStatus();
            ImageView imageView = this.owner.voiceIcon;
            YoYoMediaPlayer yoYoMediaPlayer2 = this.owner.player;
            if (imageView == null || yoYoMediaPlayer2 == null) {
                return;
            }
            // The icon is chosen from isVoiceMute after changeVoiceStatus has run, so it shows the
            // new state.
            imageView.setImageResource(yoYoMediaPlayer2.isVoiceMute() ? R.mipmap.yo_voice_mute : R.mipmap.yo_voice);
        }
    }
}
