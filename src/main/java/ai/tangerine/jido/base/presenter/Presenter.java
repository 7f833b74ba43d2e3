package ai.tangerine.jido.base.presenter;

import ai.tangerine.jido.base.mvp.BaseView;

/**
 * Generic presenter interface.
 */
public interface Presenter<T extends BaseView> {

    /**
     * Attaches the view to this presenter.
     */
    void attachView(T mvpView);

    /**
     * Detaches the view from this presenter.
     */
    void detachView();

    /**
     * Theme for the hosting activity. Returning 0 keeps the default theme.
     */
    int getThemeResId();
}
