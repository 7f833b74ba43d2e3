/*
 * Presenter for the support screen that keeps the view and DataManager it is built with. Its
 * attach and detach methods do nothing, and it reports a theme resource id of 0.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.datamanager.DataManager;

public class OnDriveSupportPresenterImpl implements OnDriveSupportPresenter {
    OnDriveSupportView view;
    DataManager dataManager;

    public OnDriveSupportPresenterImpl(OnDriveSupportView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

        @Override
    public void attachView(OnDriveSupportView view) {
    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
