package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Provides the presenter and view of the diagnosis detail screen.
 */
public class DiagnosisDetailModule {

    /**
     * Builds a new presenter per call, sharing the given DataManager.
     */
    DiagnosisDetailPresenter providePresenter(DiagnosisDetailView view, DataManager dataManager) {
        return new DiagnosisDetailPresenterImpl(view, dataManager);
    }

    /**
     * The activity doubles as the detail view.
     */
    DiagnosisDetailView provideView(DiagnosisDetailActivity activity) {
        return activity;
    }

}
