/*
 * Presenter for the welcome screen; it keeps the view and data manager passed to its constructor
 * and does nothing on attach or detach.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.datamanager.DataManager;

public class WelcomePresenterImpl implements WelcomePresenter {

    private WelcomeView view;
    private DataManager dataManager;


    public WelcomePresenterImpl(WelcomeView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(WelcomeView view) {

        //nothing special

    }

    @Override
    public void detachView() {

        //nothing special

    }

    @Override
    public int getThemeResId() {
        return 0;
    }


}
