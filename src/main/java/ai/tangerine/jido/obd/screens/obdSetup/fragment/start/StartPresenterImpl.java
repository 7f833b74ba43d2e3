/*
 * Start-step presenter that keeps the view and DataManager given to its constructor. Attach and
 * detach ignore their calls, and the theme id it reports is 0.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.datamanager.DataManager;

public class StartPresenterImpl implements StartPresenter {

    DataManager dataManager;
    StartView view;
    public StartPresenterImpl(StartView view, DataManager dataManager){

        this.view = view;
        this.dataManager = dataManager;
    }


    @Override
    public void detachView() {
            //do nothing
    }

    @Override
    public void attachView(StartView view) {
        //do nothing

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
