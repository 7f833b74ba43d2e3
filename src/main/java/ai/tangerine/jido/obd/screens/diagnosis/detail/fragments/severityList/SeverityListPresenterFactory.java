/*
 * Dagger factory that makes a SeverityListPresenter by taking a view from its provider and passing
 * it to SeverityListModule.providePresenter.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeverityListPresenterFactory implements Factory<SeverityListPresenter> {
  private final SeverityListModule module;

  private final Provider<SeverityListView> viewProvider;

  public SeverityListPresenterFactory(
      SeverityListModule module, Provider<SeverityListView> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SeverityListPresenter get() {
    // Each get call builds through the module again, and a null result throws instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeverityListPresenter> create(
      SeverityListModule module, Provider<SeverityListView> viewProvider) {
    return new SeverityListPresenterFactory(module, viewProvider);
  }
}
