/*
 * Holds the view and DataManager from its constructor but does no work: attach and detach are
 * empty and the theme id is 0.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.datamanager.DataManager;

public class CreateAccountPresenterImpl implements CreateAccountPresenter {

    private CreateAccountView view;
    private DataManager dataManager;

    public CreateAccountPresenterImpl(CreateAccountView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    /**
     * The view passed here is ignored; the constructor's view is kept.
     */
    @Override
    public void attachView(CreateAccountView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
