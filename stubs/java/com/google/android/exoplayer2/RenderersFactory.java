// Stand-in for ExoPlayer's com.google.android.exoplayer2.RenderersFactory (library not served).
package com.google.android.exoplayer2;

/** Marker for what builds the player's renderers (the stand-in plays through MediaPlayer). */
public interface RenderersFactory {
}
