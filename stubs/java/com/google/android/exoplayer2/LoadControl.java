// Stand-in for ExoPlayer's com.google.android.exoplayer2.LoadControl (library not served).
package com.google.android.exoplayer2;

/** Marker for the player's buffering policy (MediaPlayer buffers on its own in the stand-in). */
public interface LoadControl {
}
