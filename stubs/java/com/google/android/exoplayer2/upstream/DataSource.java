// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSource (library not served).
package com.google.android.exoplayer2.upstream;

import java.util.Map;

/** Where media bytes come from; the stand-in only needs the request headers to give MediaPlayer. */
public interface DataSource {

    Map<String, String> getRequestHeaders();

    interface Factory {
        DataSource createDataSource();
    }
}
