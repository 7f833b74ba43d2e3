/*
 * Builds a DiscoveryController as a new DiscoveryService around the given Context and
 * PreferenceStore, one instance per call.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.discovery.DiscoveryController;
import ai.tangerine.jido.datamanager.discovery.DiscoveryService;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;

import android.content.Context;

public class LocalRepositoryModule {

    public DiscoveryController provideLocalRepository(Context context, PreferenceStore dataSource){
        return new DiscoveryService(context,dataSource);
    }

}
