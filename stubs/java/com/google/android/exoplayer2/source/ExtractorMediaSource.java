// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ExtractorMediaSource (library not served).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

/** A single regular media file (MP4 and the like) read through a DataSource. */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final Map<String, String> headers;

    private ExtractorMediaSource(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            // A data source is created only for its request headers; MediaPlayer fetches the Uri
            // itself.
            return new ExtractorMediaSource(uri, dataSourceFactory.createDataSource().getRequestHeaders());
        }
    }
}
