/*
 * Opens a part's severity detail; DiagnosisDetailActivity implements it.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

public interface SeverityDetailNavigator {
    void showSeverityDetail(String partName, int severity);
}
