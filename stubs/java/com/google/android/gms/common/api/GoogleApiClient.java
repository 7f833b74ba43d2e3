// Stand-in for Google Play services' GoogleApiClient (play-services-base, left out of the build because it needs
// AndroidX): only the connection-failed listener that the app's screens implement.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
