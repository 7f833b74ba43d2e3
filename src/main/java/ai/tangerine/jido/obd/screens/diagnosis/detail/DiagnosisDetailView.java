/*
 * Contract the detail presenter drives; showParts receives each parts response that loads
 * successfully.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;

/**
 * View contract of the diagnosis detail screen.
 */
public interface DiagnosisDetailView extends BaseView, ViewContract {
    void showParts(PartsDiagnosisResponse response);
}
