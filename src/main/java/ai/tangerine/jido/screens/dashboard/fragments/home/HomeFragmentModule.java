/*
 * Binds HomeView to the HomeFragment itself and builds the presenter as a HomePresenterImpl over
 * that view and the DataManager.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {

    @Provides
    HomeView provideView(HomeFragment fragment) {
        return fragment;
    }

    @Provides
    HomePresenter providePresenter(HomeView view, DataManager dataManager){
        return new HomePresenterImpl(view, dataManager);
    }

}
