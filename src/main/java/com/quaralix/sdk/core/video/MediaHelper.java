/*
 * Static wrappers that ignore a null player, so callers can pass getMediaPlayer's result without
 * checking it.
 */
package com.quaralix.sdk.core.video;

// 播放器生命周期的空安全封装
public final class MediaHelper {

    public static void pauseMediaPlayer(YoYoMediaPlayer player) {
        if (player != null) {
            player.pause();
        }
    }

    public static void resumeMediaPlayer(YoYoMediaPlayer player) {
        // Starts only when isStartPlayed() is true, so a player that reports it never began stays
        // stopped instead of starting here.
        if (player != null && player.isStartPlayed()) {
            player.start();
        }
    }

    public static void destroyMediaPlayer(YoYoMediaPlayer player) {
        if (player != null) {
            player.destroy();
        }
    }
}
