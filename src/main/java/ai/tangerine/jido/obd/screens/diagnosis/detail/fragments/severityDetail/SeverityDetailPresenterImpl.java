/*
 * Presenter for the severity detail screen. It stores the view it is constructed with and accepts
 * a DataManager argument without keeping it; attachView and detachView do nothing, and
 * getThemeResId returns 0.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.datamanager.DataManager;

public class SeverityDetailPresenterImpl implements SeverityDetailPresenter {

    private final SeverityDetailView view;

    public SeverityDetailPresenterImpl(final SeverityDetailView view, final DataManager dataManager) {
        this.view = view;
    }


    @Override
    public void detachView() {

    }

    @Override
    public void attachView(SeverityDetailView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
