/*
 * Supplies the fragment itself as the DiagnosticsView and builds a DiagnosticsPresenterImpl from
 * that view and a DataManager, for the generated factories to call.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.datamanager.DataManager;

public class DiagnosisModule {
  DiagnosticsView provideView(DiagnosisFragment diagnosisFragment) {
    return diagnosisFragment;
  }

  DiagnosisPresenter providePresenter(DiagnosticsView diagnosticsView,
      DataManager dataManager) {
    return new DiagnosticsPresenterImpl(diagnosticsView, dataManager);
  }
}
