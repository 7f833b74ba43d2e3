package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

/**
 * Sets the fragment's injected members: first the base child-fragment injector, then the
 * presenter.
 */
public final class ProfileManufacturingYearFragment_MembersInjector implements a.a_2<ProfileManufacturingYearFragment> {
  private final javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjector;

  private final javax.a.a_2<ProfileManufacturingYearPresenter> presenterProvider;

  public ProfileManufacturingYearFragment_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjector,
      javax.a.a_2<ProfileManufacturingYearPresenter> presenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // throws on first use.
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ProfileManufacturingYearFragment> create(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjector,
      javax.a.a_2<ProfileManufacturingYearPresenter> presenterProvider) {
    return new ProfileManufacturingYearFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void a(ProfileManufacturingYearFragment instance) {
    // Unlike the constructor asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    // The presenter is read from its provider at injection time, after the base injector is set.
    instance.presenter = presenterProvider.b();
  }
}
