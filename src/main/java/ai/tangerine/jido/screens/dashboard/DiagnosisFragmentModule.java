/*
 * Declares the injector subcomponent for the diagnosis fragment, with an abstract builder that is
 * seeded with the fragment instance being injected.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;

import dagger.android.AndroidInjector;

public abstract class DiagnosisFragmentModule {
  public interface DiagnosisFragmentSubcomponent extends AndroidInjector<DiagnosisFragment> {
    abstract class DiagnosisFragmentSubcomponentBuilder extends AndroidInjector.Builder<DiagnosisFragment> {}
  }
}
