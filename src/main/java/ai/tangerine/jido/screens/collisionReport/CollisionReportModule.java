/*
 * Supplies the activity as its own CollisionReportView and builds a CollisionReportPresenterImpl
 * from that view and a DataManager.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.datamanager.DataManager;

public class CollisionReportModule {

    /**
     * The activity implements CollisionReportView, so the view handed to the presenter is the
     * activity itself.
     */
    CollisionReportView provideView(CollisionReportActivity collisionActivity) {
        return collisionActivity;
    }

    CollisionReportPresenter providePresenter(CollisionReportView collisionReportView, DataManager dataManager) {
        return new CollisionReportPresenterImpl(collisionReportView, dataManager);
    }

}
