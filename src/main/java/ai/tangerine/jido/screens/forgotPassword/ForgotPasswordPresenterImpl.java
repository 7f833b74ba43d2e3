/*
 * Presenter holding the view and DataManager it was built with.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.datamanager.DataManager;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    private ForgotPasswordView view;
    private DataManager dataManager;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view,
                                       DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    /**
     * attachView and detachView ignore their calls, and getThemeResId returns 0.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ForgotPasswordView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
