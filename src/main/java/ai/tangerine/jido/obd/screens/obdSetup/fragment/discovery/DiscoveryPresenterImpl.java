/*
 * Holds the discovery view and data manager given at construction. Attach and detach do nothing,
 * and the theme resource id is 0.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.datamanager.DataManager;

public class DiscoveryPresenterImpl implements DiscoveryPresenter {
    DataManager dataManager;
    DiscoveryView view;

    public DiscoveryPresenterImpl (DiscoveryView view, DataManager dataManager){

        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void attachView(DiscoveryView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
