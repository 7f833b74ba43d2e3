/*
 * Builds a presenter on each get by resolving the view and DataManager providers and passing both
 * to ProfileManufacturingYearModule.providePresenter. If the module returns null, checkNotNull
 * throws a NullPointerException with the given message, so that module method must never return
 * null. create is a static shortcut for the constructor.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.datamanager.DataManager;

public final class ProfileManufacturingYearModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private final ProfileManufacturingYearModule module;

  private final javax.inject.Provider<ProfileManufacturingYearView> viewProvider;

  private final javax.inject.Provider<DataManager> dataManagerProvider;

  public ProfileManufacturingYearModule_ProvidePresenterFactory(
      ProfileManufacturingYearModule module, javax.inject.Provider<ProfileManufacturingYearView> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider) {
    // These asserts only act when JVM assertions are on. Otherwise a null provider first fails
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }


  public ProfileManufacturingYearPresenter get() {
    // The view provider is resolved before the DataManager provider, matching the order of
    // providePresenter's parameters.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileManufacturingYearPresenter> create(
      ProfileManufacturingYearModule module, javax.inject.Provider<ProfileManufacturingYearView> viewProvider,
      javax.inject.Provider<DataManager> dataManagerProvider) {
    return new ProfileManufacturingYearModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
