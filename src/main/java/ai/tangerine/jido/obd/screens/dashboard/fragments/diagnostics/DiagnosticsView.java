/*
 * View contract for the diagnostics screen. The presenter pushes a diagnosis result, three
 * bold-span text lines and the visibility of the last-checked and next-check rows through it.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;

import android.text.SpannableStringBuilder;

public interface DiagnosticsView extends BaseView, ViewContract {

    void showDiagnosis(DiagnosisData diagnosisData);

    void setLastCheckedText(SpannableStringBuilder lastCheckedText);

    void setNextCheckText(SpannableStringBuilder nextCheckText);

    void setLastCheckedVisible(boolean lastCheckedVisible);

    void setStatusText(SpannableStringBuilder status);

    void setNextCheckVisible(boolean nextCheckVisible);
}
