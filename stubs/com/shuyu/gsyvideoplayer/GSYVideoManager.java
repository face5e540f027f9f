package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved GSYVideoPlayer library (com.shuyu.gsyvideoplayer): keeps the players
 * that were started so that all can be released at once.
 */
public final class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> PLAYING = new ArrayList<>();

    private GSYVideoManager() {
    }

    /** Called by a player that starts playing. */
    public static void register(StandardGSYVideoPlayer player) {
        if (!PLAYING.contains(player)) {
            PLAYING.add(player);
        }
    }

    /** Stops every started player and forgets them. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYING)) {
            player.release();
        }
        PLAYING.clear();
    }
}
