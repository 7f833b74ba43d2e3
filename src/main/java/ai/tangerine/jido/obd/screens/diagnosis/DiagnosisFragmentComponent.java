/*
 * Declares the injector for DiagnosisFragment and an abstract builder factory for it.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;

import dagger.android.AndroidInjector;

/**
 * Injector declarations for {@link DiagnosisFragment}.
 */
public abstract class DiagnosisFragmentComponent {
  public interface Builder extends AndroidInjector<DiagnosisFragment> {
    /**
     * Subclasses supply how a DiagnosisFragment injector is built.
     */
    abstract class Factory extends AndroidInjector.Builder<DiagnosisFragment> {}
  }
}
