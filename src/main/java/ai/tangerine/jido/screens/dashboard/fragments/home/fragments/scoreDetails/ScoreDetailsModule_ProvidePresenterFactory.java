/*
 * Builds a presenter on every get(). It pulls the current view and data manager from their
 * providers and hands both to the module's providePresenter. A null result throws instead of being
 * returned. The static create method only wraps the constructor.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreDetailsModule_ProvidePresenterFactory implements Factory<ScoreDetailsPresenter> {
  /**
   * Only providePresenter is called on the module; it keeps no state that this factory uses.
   */
  private final ScoreDetailsModule module;
  private final Provider<ScoreDetailsView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public ScoreDetailsModule_ProvidePresenterFactory(ScoreDetailsModule module, Provider<ScoreDetailsView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScoreDetailsPresenter get() {
    // The view is fetched before the data manager, so a failing view provider stops the call
    // before the data manager is requested. checkNotNull throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreDetailsPresenter> create(ScoreDetailsModule module, Provider<ScoreDetailsView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new ScoreDetailsModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
