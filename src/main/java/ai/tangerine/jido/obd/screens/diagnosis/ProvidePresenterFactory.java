/*
 * Supplies DiagnosisPresenter instances: each get asks viewProvider for a view and passes it to
 * DiagnosisModule.providePresenter, which builds a new DiagnosisPresenterImpl.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<DiagnosisPresenter> {
  private final DiagnosisModule module;
  private final Provider<DiagnosisView> viewProvider;

  public ProvidePresenterFactory(DiagnosisModule module, Provider<DiagnosisView> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiagnosisPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing out a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosisPresenter> create(
      DiagnosisModule module, Provider<DiagnosisView> viewProvider) {
    return new ProvidePresenterFactory(module, viewProvider);
  }
}
