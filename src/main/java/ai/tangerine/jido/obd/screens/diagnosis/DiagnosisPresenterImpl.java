/*
 * Presenter for the diagnosis screen that keeps no state: the view passed in or attached is not
 * stored, and the theme id returned is 0.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

/**
 * {@link DiagnosisPresenter} implementation.
 */
public class DiagnosisPresenterImpl implements DiagnosisPresenter {

    public DiagnosisPresenterImpl(DiagnosisView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(DiagnosisView view) {

    }
}
