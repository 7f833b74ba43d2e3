// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.TransferListener (library not served).
package com.google.android.exoplayer2.upstream;

/** Told about data transfers; the stand-in never calls it. */
public interface TransferListener {
}
