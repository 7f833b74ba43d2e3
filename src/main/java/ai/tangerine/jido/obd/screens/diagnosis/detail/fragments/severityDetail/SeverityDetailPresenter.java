/*
 * Presenter contract for the severity detail screen; it adds nothing to the generic Presenter
 * bound to SeverityDetailView.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.base.presenter.Presenter;

public interface SeverityDetailPresenter extends Presenter<SeverityDetailView> {
}
