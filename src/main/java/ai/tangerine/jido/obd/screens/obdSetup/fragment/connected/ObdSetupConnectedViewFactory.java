/*
 * Supplies the connected step's view by taking the fragment from its provider and passing it
 * through the module's provideView, which returns that same fragment. A null from the module
 * becomes a NullPointerException with the given message.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupConnectedViewFactory implements Factory<ObdSetupConnectedView> {
  private final ObdSetupConnectedModule moduleRef;

  private final Provider<ObdSetupConnectedFragment> fragmentProvider;

  public ObdSetupConnectedViewFactory(
      ObdSetupConnectedModule moduleRef,
      Provider<ObdSetupConnectedFragment> fragmentProvider) {
    // The asserts only run when assertions are enabled, so otherwise a null argument shows up at
    // get.
    assert moduleRef != null;
    this.moduleRef = moduleRef;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ObdSetupConnectedView get() {
    return Preconditions.checkNotNull(
        moduleRef.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObdSetupConnectedView> create(
      ObdSetupConnectedModule moduleRef,
      Provider<ObdSetupConnectedFragment> fragmentProvider) {
    return new ObdSetupConnectedViewFactory(moduleRef, fragmentProvider);
  }
}
