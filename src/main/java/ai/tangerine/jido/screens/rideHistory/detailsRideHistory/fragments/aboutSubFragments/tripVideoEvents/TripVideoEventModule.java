/*
 * Dagger module that builds the presenter for the trip video events screen, giving it the fragment
 * itself as its view along with the DataManager.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class TripVideoEventModule {

    @Provides
    TripVideoEventPresenter providePresenter(TripVideoEventFragment view, DataManager dataManager) {
        return new TripVideoEventPresenterImpl(dataManager, view);
    }
}
