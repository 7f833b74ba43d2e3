/*
 * Builds presenters on demand: get pulls a view and a data manager from their providers and hands
 * both to the module's providePresenter.
 */
package ai.tangerine.jido.obd.screens.liveData;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get call runs providePresenter again, which builds a new LiveDataPresenterImpl from the
 * current view and data manager.
 */
public final class LiveDataModule_ProvidePresenterFactory implements Factory<LiveDataPresenter> {
  private final LiveDataModule module;

  private final Provider<LiveDataView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LiveDataModule_ProvidePresenterFactory(
      LiveDataModule module,
      Provider<LiveDataView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LiveDataPresenter get() {
    // Both providers are asked again on every call, so each presenter is tied to whatever view the
    // view provider returns at that time. The check throws NullPointerException with the given
    // message; providePresenter as shown always returns a new object, so it does not fire from
    // there.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDataPresenter> create(
      LiveDataModule module,
      Provider<LiveDataView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LiveDataModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
