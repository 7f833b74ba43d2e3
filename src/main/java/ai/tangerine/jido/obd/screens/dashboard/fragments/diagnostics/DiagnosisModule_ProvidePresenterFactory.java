/*
 * Dagger factory that produces the DiagnosisPresenter. It pulls a view and a DataManager from
 * their providers and passes them to DiagnosisModule.providePresenter. Nothing is cached here, so
 * each get call builds a fresh presenter. The module and both providers must be non-null. A null
 * result is rejected at the point it is produced.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosisModule_ProvidePresenterFactory implements Factory<DiagnosisPresenter> {
  private final DiagnosisModule module;

  private final Provider<DiagnosticsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DiagnosisModule_ProvidePresenterFactory(
      DiagnosisModule module,
      Provider<DiagnosticsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiagnosisPresenter get() {
    // checkNotNull turns a null from the module into an immediate exception with a clear message,
    // instead of a null presenter reaching the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosisPresenter> create(
      DiagnosisModule module,
      Provider<DiagnosticsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DiagnosisModule_ProvidePresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
