/*
 * Dagger factory that takes the fuel-capacity fragment from its provider and returns it through
 * the module, typed as a FuelCapacityView. A null from the module fails in checkNotNull instead of
 * being passed on.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FuelCapacityModule_ProvideViewFactory implements Factory<FuelCapacityView> {
  private final FuelCapacityModule module;
  private final Provider<ProfileFuelCapacityFragment> fragmentProvider;

  public FuelCapacityModule_ProvideViewFactory(
      FuelCapacityModule module, Provider<ProfileFuelCapacityFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FuelCapacityView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FuelCapacityView> create(
      FuelCapacityModule module, Provider<ProfileFuelCapacityFragment> fragmentProvider) {
    return new FuelCapacityModule_ProvideViewFactory(module, fragmentProvider);
  }
}
