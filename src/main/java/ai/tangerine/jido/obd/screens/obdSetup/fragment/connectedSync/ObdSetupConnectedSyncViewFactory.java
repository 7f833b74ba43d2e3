/*
 * Supplies the sync step's view by taking the fragment from its provider and running it through
 * the module's provideView, which returns that same fragment. A null result becomes a
 * NullPointerException with the given message.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupConnectedSyncViewFactory implements Factory<ConnectedSyncView> {
  private final ObdSetupConnectedSyncModule moduleRef;

  private final Provider<ObdSetupConnectedSyncFragment> fragmentProvider;

  public ObdSetupConnectedSyncViewFactory(
      ObdSetupConnectedSyncModule moduleRef,
      Provider<ObdSetupConnectedSyncFragment> fragmentProvider) {
    // The asserts only run with assertions enabled, so otherwise a null argument surfaces at get.
    assert moduleRef != null;
    this.moduleRef = moduleRef;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConnectedSyncView get() {
    return Preconditions.checkNotNull(
        moduleRef.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectedSyncView> create(
      ObdSetupConnectedSyncModule moduleRef,
      Provider<ObdSetupConnectedSyncFragment> fragmentProvider) {
    return new ObdSetupConnectedSyncViewFactory(moduleRef, fragmentProvider);
  }
}
