/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * DiagnosisFragment, so the fragment receives its dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;

import dagger.android.AndroidInjector;

public abstract class DiagnosisFragmentBinding {
  public interface DiagnosisFragmentSubcomponent extends AndroidInjector<DiagnosisFragment> {
    abstract class Builder extends AndroidInjector.Builder<DiagnosisFragment> {}
  }
}
