/*
 * Creates a new RestApiHolder or NearByApiHolder per call; both methods are package-private, so
 * only code in this package calls them.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.network.NearByApiHolder;
import ai.tangerine.jido.datamanager.network.RestApiHolder;

public class NetworkApiModule {

    RestApiHolder provideRestApiHolder(){
        return new RestApiHolder();
    }

    NearByApiHolder provideNearByApiHolder(){
        return new NearByApiHolder();
    }

}
