/*
 * Keeps the view it is given at construction. attachView and detachView leave that view unchanged,
 * and getThemeResId returns 0.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

public class SeverityListPresenterImpl implements  SeverityListPresenter{

    private final SeverityListView view;
    public SeverityListPresenterImpl(SeverityListView view) {
        this.view = view;
    }

    @Override
    public void attachView(SeverityListView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
