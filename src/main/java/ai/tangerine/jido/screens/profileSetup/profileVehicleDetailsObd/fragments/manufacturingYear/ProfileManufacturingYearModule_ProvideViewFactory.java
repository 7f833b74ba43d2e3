/*
 * Turns the fragment provider into a view provider. get resolves the fragment and returns it
 * through ProfileManufacturingYearModule.provideView, and rejects a null result.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

public final class ProfileManufacturingYearModule_ProvideViewFactory implements dagger.internal.Factory {
  private final ProfileManufacturingYearModule module;

  private final javax.inject.Provider<ProfileManufacturingYearFragment> viewProvider;

  public ProfileManufacturingYearModule_ProvideViewFactory(
      ProfileManufacturingYearModule module,
      javax.inject.Provider<ProfileManufacturingYearFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }


  public ProfileManufacturingYearView get() {
    // provideView returns its argument unchanged, so this null check fails only when the fragment
    // provider itself yields null.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileManufacturingYearView> create(ProfileManufacturingYearModule module,
      javax.inject.Provider<ProfileManufacturingYearFragment> viewProvider) {
    return new ProfileManufacturingYearModule_ProvideViewFactory(module, viewProvider);
  }
}
