package ai.tangerine.jido.obd.screens.diagnosis;

/**
 * Provides the presenter and view of the diagnosis screen.
 */
public class DiagnosisModule {

    /**
     * Each call builds a new DiagnosisPresenterImpl.
     */
    DiagnosisPresenter providePresenter(DiagnosisView view) {
        return new DiagnosisPresenterImpl(view);
    }

    /**
     * The activity is its own view.
     */
    DiagnosisView provideView(DiagnosisActivity activity) {
        return activity;
    }

}
