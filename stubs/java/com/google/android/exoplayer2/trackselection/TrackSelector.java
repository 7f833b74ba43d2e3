// Stand-in for ExoPlayer's com.google.android.exoplayer2.trackselection.TrackSelector (library not served).
package com.google.android.exoplayer2.trackselection;

/** Marker for the player's track choice (MediaPlayer picks the tracks in the stand-in). */
public abstract class TrackSelector {
}
