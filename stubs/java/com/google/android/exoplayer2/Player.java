// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (library not served).
package com.google.android.exoplayer2;

/** Playback controls shared by players. */
public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(int windowIndex, long positionMs);

    long getCurrentPosition();

    int getCurrentWindowIndex();

    void release();
}
