package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Supplies the navigation activity as its own view, and a presenter wired to it.
 */
public class NavigationModule {
    NavigationView2 provideView(NavigationViewActivity activity) {
        return activity;
    }

    NavigationPresenter providePresenter(NavigationView2 view, DataManager dataManager) {
        return new NavigationPresenterImpl(view, dataManager);
    }
}
