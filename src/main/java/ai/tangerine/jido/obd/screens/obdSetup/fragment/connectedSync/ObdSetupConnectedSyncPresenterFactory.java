/*
 * Builds an ObdSetupConnectedSyncPresenter on every get by pulling the view and DataManager from
 * their providers and passing them to the module's providePresenter. A null result becomes a
 * NullPointerException with the given message.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupConnectedSyncPresenterFactory implements Factory<ObdSetupConnectedSyncPresenter> {
  private final ObdSetupConnectedSyncModule moduleRef;

  private final Provider<ConnectedSyncView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ObdSetupConnectedSyncPresenterFactory(
      ObdSetupConnectedSyncModule moduleRef,
      Provider<ConnectedSyncView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // The asserts only run with assertions enabled; otherwise a null argument surfaces at the
    // first get.
    assert moduleRef != null;
    this.moduleRef = moduleRef;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ObdSetupConnectedSyncPresenter get() {
    // Each call resolves both providers again, and providePresenter constructs a new presenter
    // every time.
    return Preconditions.checkNotNull(
        moduleRef.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObdSetupConnectedSyncPresenter> create(
      ObdSetupConnectedSyncModule moduleRef,
      Provider<ConnectedSyncView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ObdSetupConnectedSyncPresenterFactory(moduleRef, viewProvider, dataManagerProvider);
  }
}
