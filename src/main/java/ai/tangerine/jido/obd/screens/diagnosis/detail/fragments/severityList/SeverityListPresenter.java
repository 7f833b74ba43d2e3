/*
 * Presenter contract for the severity list, adding nothing to the base Presenter typed to
 * SeverityListView.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SeverityListPresenter extends Presenter<SeverityListView> {

}
