// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayerFactory (library not served).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        // Only a DefaultRenderersFactory works here, and the track selector and load control are
        // ignored, unlike in ExoPlayer.
        return new SimpleExoPlayer(((DefaultRenderersFactory) renderersFactory).context);
    }
}
