/*
 * Builds presenters by calling NearByServiceCenterModule.providePresenter with a view and a
 * DataManager taken from their providers. Because providePresenter uses new, every get creates a
 * fresh presenter. create is a static shortcut to the constructor.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearByServiceCenterModule_ProvidePresenterFactory
    implements Factory<NearByServiceCenterPresenter> {
  private final NearByServiceCenterModule module;

  private final Provider<NearByServiceCenterView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NearByServiceCenterModule_ProvidePresenterFactory(
      NearByServiceCenterModule module,
      Provider<NearByServiceCenterView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NearByServiceCenterPresenter get() {
    // A null from providePresenter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
    		module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearByServiceCenterPresenter> create(
      NearByServiceCenterModule module,
      Provider<NearByServiceCenterView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NearByServiceCenterModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
