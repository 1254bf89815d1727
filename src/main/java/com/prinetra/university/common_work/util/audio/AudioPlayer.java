/*
 * Plays one clip at a time with MediaPlayer, preparing it asynchronously; a main-thread Handler
 * reposts a progress runnable while the clip plays. Every change reaches listeners through
 * notifyProgress. play always calls stop first, so the old player is released and listeners get
 * (null, 0, 0) before the new clip starts.
 */
package com.prinetra.university.common_work.util.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays one audio address at a time and tells its listeners the progress (every 200 ms while
 * playing, and once at the end with the position at the duration; url empty after stop).
 */
public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 200;

    public interface PlaybackListener {
        void onProgress(String url, int position, int duration);
    }

    private final List<PlaybackListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String currentUrl;

    /**
     * Reposts itself only while playing, so pausing ends the loop; completion and stop also remove
     * it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                notifyProgress(currentUrl, player.getCurrentPosition(), player.getDuration());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public List<PlaybackListener> getListeners() {
        return listeners;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public MediaPlayer getCurrentPlayer() {
        return player;
    }

    public void play(String url) {
        stop();
        currentUrl = url;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // Progress starts only once preparation has finished and playback has begun.
                handler.post(progress);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                // Reports position equal to duration, such as 30000 of 30000, so listeners can
                // show a full bar.
                notifyProgress(currentUrl, mp.getDuration(), mp.getDuration());
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad address or an illegal state releases the player and reports (null, 0, 0), as
            // stop does.
            stop();
        }
    }

    /**
     * fraction of the clip, 0 to 1.
     */
    public void seekTo(float fraction) {
        if (player != null) {
            // For example, 0.5 on a 60000 ms clip seeks to 30000 ms.
            player.seekTo((int) (player.getDuration() * fraction));
        }
    }

    public void stop() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        currentUrl = null;
        notifyProgress(null, 0, 0);
    }

    private void notifyProgress(String url, int position, int duration) {
        // Works on a copy so a listener can add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (PlaybackListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(url, position, duration);
        }
    }
}
