/*
 * Builds a presenter on every get(). It takes the current view and data manager from their
 * providers and hands both to the module's providePresenter. A null result throws instead of being
 * returned, and create only wraps the constructor.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvidePresenterFactory implements Factory<MorePresenter> {
  private final MoreModule module;
  private final Provider<MoreView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public MoreModule_ProvidePresenterFactory(MoreModule module, Provider<MoreView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MorePresenter get() {
    // The view is fetched before the data manager, so a failing view provider stops the call
    // before the data manager is requested.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MorePresenter> create(MoreModule module, Provider<MoreView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new MoreModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
