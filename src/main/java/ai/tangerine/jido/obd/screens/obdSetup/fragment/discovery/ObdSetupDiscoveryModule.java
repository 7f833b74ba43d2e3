/*
 * Supplies the fragment itself as the discovery view, and builds a new DiscoveryPresenterImpl from
 * a view and data manager on each call.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupDiscoveryModule {

  DiscoveryView provideView(ObdSetupDiscoveryFragment fragment){
    return fragment;
  }

  DiscoveryPresenter providePresenter(DiscoveryView view, DataManager manager) {
    return new DiscoveryPresenterImpl(view, manager);
  }
}
