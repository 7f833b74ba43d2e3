// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer (library not served); plays through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A single-window player over MediaPlayer: prepare() loads the source asynchronously, then seeks to the
 * pending position and starts when play-when-ready is set. Errors are logged and leave the player idle.
 */
public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingPositionMs;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    /** Where video frames go (set by PlayerView). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException e) {
                Log.w(TAG, "setDisplay", e);
            }
        }
    }

    /**
     * resetState is ignored here; when resetPosition is false, the last pending position is kept
     * and sought once preparation finishes.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            pendingPositionMs = 0;
        }
        releaseMediaPlayer();
        prepared = false;
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (pendingPositionMs > 0) {
                p.seekTo((int) pendingPositionMs);
            }
            if (playWhenReady) {
                p.start();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            // Errors are only logged here; ExoPlayer would report them to its listeners.
            Log.w(TAG, "playback error " + what + "/" + extra);
            return true;
        });
        try {
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            mp.setDataSource(context, mediaSource.getUri(), mediaSource.getHeaders());
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot prepare " + mediaSource.getUri(), e);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // The window index is ignored and a negative position becomes 0; a seek made before
        // preparation is applied when it finishes.
        pendingPositionMs = Math.max(0, positionMs);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) pendingPositionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer != null && prepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (RuntimeException e) {
                return pendingPositionMs;
            }
        }
        return pendingPositionMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public void release() {
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release", e);
            }
            mediaPlayer = null;
            prepared = false;
        }
    }
}
