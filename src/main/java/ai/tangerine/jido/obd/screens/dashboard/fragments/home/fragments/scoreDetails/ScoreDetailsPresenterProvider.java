/*
 * Builds a ScoreDetailsPresenter on each get() by taking a view and a DataManager from their
 * providers and passing them to ScoreDetailsModule.providePresenter. That module method constructs
 * a new ScoreDetailsPresenterImpl each time. Nothing is cached here, so every get() returns a
 * separate presenter instance.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.datamanager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreDetailsPresenterProvider implements Factory<ScoreDetailsPresenter> {
  private final ScoreDetailsModule module;

  private final Provider<ScoreDetailsView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ScoreDetailsPresenterProvider(
      ScoreDetailsModule module,
      Provider<ScoreDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts take effect only with assertions enabled. Without them, a null argument is
    // stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScoreDetailsPresenter get() {
    // Java evaluates the arguments left to right, so the view provider is read before the
    // DataManager provider. A null result from the module becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreDetailsPresenter> create(
      ScoreDetailsModule module,
      Provider<ScoreDetailsView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ScoreDetailsPresenterProvider(module, viewProvider, dataManagerProvider);
  }
}
