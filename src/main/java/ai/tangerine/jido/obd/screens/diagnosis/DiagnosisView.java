package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.base.mvp.BaseView;

/**
 * View contract of the diagnosis screen.
 */
public interface DiagnosisView extends BaseView {
}
