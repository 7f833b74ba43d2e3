/*
 * Presenter for the confirmation screen. attachView and detachView have empty bodies and
 * getThemeResId returns 0, so all the screen's visible behaviour comes from the activity.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.datamanager.DataManager;

public class SignUpConfirmationPresenterImpl implements SignUpConfirmationPresenter {

    private SignUpConfirmationView view;
    private DataManager dataManager;

    public SignUpConfirmationPresenterImpl(SignUpConfirmationView view, DataManager dataManager) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(SignUpConfirmationView view) {

    }
}
