/*
 * Dagger factory for DiagnosticsView. It takes the fragment from its provider and hands it to
 * DiagnosisModule.provideView, which returns the fragment itself. The presenter factory's view
 * provider can use this. A null result throws at once.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosisModule_ProvideViewFactory implements Factory<DiagnosticsView> {
  private final DiagnosisModule module;

  private final Provider<DiagnosisFragment> fragmentProvider;

  public DiagnosisModule_ProvideViewFactory(
      DiagnosisModule module, Provider<DiagnosisFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiagnosticsView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosticsView> create(
      DiagnosisModule module, Provider<DiagnosisFragment> fragmentProvider) {
    return new DiagnosisModule_ProvideViewFactory(module, fragmentProvider);
  }
}
