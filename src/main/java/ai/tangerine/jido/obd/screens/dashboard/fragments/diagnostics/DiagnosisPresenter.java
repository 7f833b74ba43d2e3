/*
 * Operations the diagnosis fragment calls on its presenter: start and load diagnostics, build list
 * sections, pass check strings, save results and pause refresh.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.model.ScoreStats;

import java.util.List;

public interface DiagnosisPresenter extends Presenter<DiagnosticsView> {
  void loadDiagnostics();
  List<ScoreStats> getSections(DiagnosisData diagnosisData);

  void setLastChecked(String lastChecked);
  void setNextCheck(String nextCheck);

  void saveDiagnosis(DiagnosisData diagnosisData);

  void startDiagnostics();

  void pauseRefresh();
}
