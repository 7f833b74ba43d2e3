/*
 * Dagger bindings for the welcome screen: the activity itself serves as WelcomeView, and the
 * presenter is built from that view and the data manager.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class WelcomeModule {


    @Provides
    WelcomePresenter providePresenter(WelcomeView view, DataManager dataManager) {
        return new WelcomePresenterImpl(view, dataManager);
    }

    @Provides
    WelcomeView provideView(WelcomeActivity activity) {
        return activity;
    }
}
