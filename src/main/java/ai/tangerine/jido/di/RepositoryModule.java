/*
 * Creates a WifiConnector as a new WifiConnectorImpl built from the given Context and
 * PreferenceStore, one per call.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.wifi.WifiConnector;
import ai.tangerine.jido.datamanager.wifi.WifiConnectorImpl;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;

import android.content.Context;

public class RepositoryModule {

    public WifiConnector provideRepository(Context context, PreferenceStore dataSource){
        return new WifiConnectorImpl(context,dataSource);
    }

}
