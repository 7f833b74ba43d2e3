package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;

/**
 * Interface that specifies the contract between the view and the presenter.
 */
public interface DiagnosisDetailPresenter extends Presenter<DiagnosisDetailView> {
    /**
     * Takes an index as produced by the activity's getPartIndex: 1 to 4, or 0.
     */
    void loadParts(int selectedPart);

    /**
     * Null until a load succeeds.
     */
    PartsDiagnosisResponse getParts();
}
