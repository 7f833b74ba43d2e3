// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource (library not served).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.Map;

/** A piece of media the player can prepare: its Uri and the headers to fetch it with. */
public interface MediaSource {

    Uri getUri();

    Map<String, String> getHeaders();
}
