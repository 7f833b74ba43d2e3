/*
 * Supplies the support screen's presenter as an OnDriveSupportPresenterImpl and its view as the
 * activity itself.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.datamanager.DataManager;

public class OnDriveSupportModule {
    OnDriveSupportPresenter providePresenter(OnDriveSupportView view, DataManager dataManager) {
        return new OnDriveSupportPresenterImpl(view, dataManager);
    }

    OnDriveSupportView provideView(OnDriveSupportActivity activity) {
        return activity;
    }
}
