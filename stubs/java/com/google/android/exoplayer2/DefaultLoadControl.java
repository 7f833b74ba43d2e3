// Stand-in for ExoPlayer's com.google.android.exoplayer2.DefaultLoadControl (library not served).
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
