package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Builds a presenter on each get() call from the current view and DataManager providers.
 */
public final class ProfileManufacturingYearModule_ProvidePresenterFactory implements a.b.c_2 {
  private final ProfileManufacturingYearModule module;

  private final javax.a.a_2<ProfileManufacturingYearView> viewProvider;

  private final javax.a.a_2<DataManager> dataManagerProvider;

  public ProfileManufacturingYearModule_ProvidePresenterFactory(
      ProfileManufacturingYearModule module, javax.a.a_2<ProfileManufacturingYearView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ProfileManufacturingYearPresenter get() {
    // providePresenter always constructs a new instance, so the non-null requirement in this
    // message is met. The view is read before DataManager.
    return a.b.f.a(module.providePresenter(viewProvider.b(), dataManagerProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ProfileManufacturingYearPresenter> create(
      ProfileManufacturingYearModule module, javax.a.a_2<ProfileManufacturingYearView> viewProvider,
      javax.a.a_2<DataManager> dataManagerProvider) {
    return new ProfileManufacturingYearModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
