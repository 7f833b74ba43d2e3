/*
 * Supplies the DiscoveryView for Dagger by passing the fragment from fragmentProvider through the
 * module's provideView, which returns that same fragment.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdSetupDiscoveryViewFactory implements Factory<DiscoveryView> {
  private final ObdSetupDiscoveryModule module;

  private final Provider<ObdSetupDiscoveryFragment> fragmentProvider;

  public ObdSetupDiscoveryViewFactory(
      ObdSetupDiscoveryModule module, Provider<ObdSetupDiscoveryFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoveryView get() {
    // Each get() asks the provider again. checkNotNull turns a null result into a
    // NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryView> create(
      ObdSetupDiscoveryModule module, Provider<ObdSetupDiscoveryFragment> fragmentProvider) {
    return new ObdSetupDiscoveryViewFactory(module, fragmentProvider);
  }
}
