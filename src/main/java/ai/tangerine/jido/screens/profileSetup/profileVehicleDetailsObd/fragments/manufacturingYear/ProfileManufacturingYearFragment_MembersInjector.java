/*
 * Fills the injected fields of a ProfileManufacturingYearFragment from two providers. The child
 * fragment injector is handed to BaseFragmentMembersInjector, and a presenter is assigned straight
 * to the package-private presenter field. create and the constructor only store the providers, and
 * nothing is resolved until injectMembers runs.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

public final class ProfileManufacturingYearFragment_MembersInjector implements dagger.MembersInjector<ProfileManufacturingYearFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final javax.inject.Provider<ProfileManufacturingYearPresenter> presenterProvider;

  public ProfileManufacturingYearFragment_MembersInjector(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      javax.inject.Provider<ProfileManufacturingYearPresenter> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null
    // presenterProvider is first noticed as a NullPointerException inside injectMembers.
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ProfileManufacturingYearFragment> create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      javax.inject.Provider<ProfileManufacturingYearPresenter> presenterProvider) {
    return new ProfileManufacturingYearFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileManufacturingYearFragment instance) {
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    // Each call takes a new get() from the provider, so whether two fragments share a presenter
    // depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
