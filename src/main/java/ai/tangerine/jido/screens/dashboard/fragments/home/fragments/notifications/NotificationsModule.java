/*
 * Dagger bindings that build the presenter with the fragment as its view.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationsModule {

    /**
     * No scope annotation, so each request for a presenter builds a new
     * NotificationsPresenterImpl.
     */
    @Provides
    NotificationsPresenter providePresenter(NotificationsView view,
                                            DataManager dataManager) {
        return new NotificationsPresenterImpl(view, dataManager);

    }

    /**
     * Binds the view interface to the fragment itself; this is how the presenter reaches the
     * fragment.
     */
    @Provides
    NotificationsView provideView(NotificationsFragment fragment) {
        return fragment;
    }
}
