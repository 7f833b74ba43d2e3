/*
 * Supplies the activity itself as InsuranceSyncView and builds a new InsuranceSyncPresenterImpl
 * from that view and a DataManager on each call.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class InsuranceSyncModule {

    InsuranceSyncView provideView(InsuranceSyncActivity activity) {
        return activity;
    }

    InsuranceSyncPresenter providePresenter(InsuranceSyncView view, DataManager dataManager) {
        return new InsuranceSyncPresenterImpl(view, dataManager);
    }


}
