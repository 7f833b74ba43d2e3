/*
 * Builds an ObdSetupConnectedPresenter on every get: it pulls the view and DataManager from their
 * providers and hands them to the module's providePresenter. A null result becomes a
 * NullPointerException carrying the given message.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupConnectedPresenterFactory implements Factory<ObdSetupConnectedPresenter> {
  private final ObdSetupConnectedModule moduleRef;

  private final Provider<ObdSetupConnectedView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ObdSetupConnectedPresenterFactory(
      ObdSetupConnectedModule moduleRef,
      Provider<ObdSetupConnectedView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // The asserts only run with assertions enabled; without them, a null argument surfaces at the
    // first get.
    assert moduleRef != null;
    this.moduleRef = moduleRef;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ObdSetupConnectedPresenter get() {
    return Preconditions.checkNotNull(
        moduleRef.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static Factory<ObdSetupConnectedPresenter> create(
      ObdSetupConnectedModule moduleRef,
      Provider<ObdSetupConnectedView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ObdSetupConnectedPresenterFactory(moduleRef, viewProvider, dataManagerProvider);
  }
}
