package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

/**
 * Supplies the fragment as its own ProfileManufacturingYearView.
 */
public final class ProfileManufacturingYearModule_ProvideViewFactory implements a.b.c_2 {
  private final ProfileManufacturingYearModule module;

  private final javax.a.a_2<ProfileManufacturingYearFragment> viewProvider;

  public ProfileManufacturingYearModule_ProvideViewFactory(
      ProfileManufacturingYearModule module,
      javax.a.a_2<ProfileManufacturingYearFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ProfileManufacturingYearView get() {
    // provideView returns its argument unchanged, so whatever the fragment provider yields goes
    // straight into the non-null check.
    return a.b.f.a(module.provideView(viewProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.b.c_2<ProfileManufacturingYearView> create(ProfileManufacturingYearModule module,
      javax.a.a_2<ProfileManufacturingYearFragment> viewProvider) {
    return new ProfileManufacturingYearModule_ProvideViewFactory(module, viewProvider);
  }
}
