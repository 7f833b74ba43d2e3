/*
 * Supplies DiagnosisDetailPresenter instances: each get pulls a view and a DataManager from their
 * providers and passes both to DiagnosisDetailModule.providePresenter, which builds a new
 * DiagnosisDetailPresenterImpl.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDetailPresenterFactory implements Factory<DiagnosisDetailPresenter> {
  private final DiagnosisDetailModule module;
  private final Provider<DiagnosisDetailView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ProvideDetailPresenterFactory(
      DiagnosisDetailModule module,
      Provider<DiagnosisDetailView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are only active when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiagnosisDetailPresenter get() {
    // Both providers are queried on every call; a null presenter becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosisDetailPresenter> create(
      DiagnosisDetailModule module,
      Provider<DiagnosisDetailView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // create is equivalent to calling the constructor.
    return new ProvideDetailPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
