/*
 * Callback for a tapped severity item, passing the item and a partImage value.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisData;

public interface SeverityClickListener {
    void onSeverityClick(PartsDiagnosisData severityItem, int partImage);
}
