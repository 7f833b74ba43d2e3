package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.base.presenter.Presenter;

/**
 * Interface that specifies the contract between the view and the presenter.
 */
public interface DiagnosisPresenter extends Presenter<DiagnosisView> {
}
