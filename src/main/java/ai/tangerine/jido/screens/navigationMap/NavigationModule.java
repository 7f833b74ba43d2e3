package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Supplies the navigation activity as its own view, and a presenter wired to it.
 */
public class NavigationModule {
    NavigationMapView provideView(NavigationViewActivity activity) {
        return activity;
    }

    NavigationPresenter providePresenter(NavigationMapView view, DataManager dataManager) {
        return new NavigationPresenterImpl(view, dataManager);
    }
}
