/*
 * Dagger module that exposes the fragment as its CollisionReportView and builds the presenter from
 * that view and the DataManager. providePresenter depends on provideView, so the presenter's view
 * is the fragment given to provideView.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class CollisionReportModule {

    @Provides
    CollisionReportView provideView(CollisionReportFragment view) {
        return view;
    }

    @Provides
    CollisionReportPresenter providePresenter(CollisionReportView view, DataManager dataManager) {
        return new CollisionReportPresenterImpl(dataManager, view);
    }
}
