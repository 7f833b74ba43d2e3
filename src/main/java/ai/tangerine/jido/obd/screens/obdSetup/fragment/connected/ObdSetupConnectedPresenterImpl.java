/*
 * Keeps the view and DataManager passed at construction and does no work of its own: attach and
 * detach are empty, and getThemeResId returns 0.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.datamanager.DataManager;

public class ObdSetupConnectedPresenterImpl implements ObdSetupConnectedPresenter {

    ObdSetupConnectedView view;
    DataManager dataManager;

    public ObdSetupConnectedPresenterImpl(ObdSetupConnectedView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;

    }


    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ObdSetupConnectedView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
