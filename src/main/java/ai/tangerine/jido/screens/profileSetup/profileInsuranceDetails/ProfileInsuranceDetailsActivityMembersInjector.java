/*
 * Injects a ProfileInsuranceDetailsActivity for Dagger. injectMembers sets the fragment injector
 * through BaseActivityMembersInjector and then assigns the package-private presenter field from
 * presenterProvider. The constructor's asserts reject null providers only when Java assertions are
 * enabled, and create wraps the constructor.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileInsuranceDetailsActivityMembersInjector
    implements MembersInjector<ProfileInsuranceDetailsActivity> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ProfileInsuranceDetailsPresenter> presenterProvider;

  public ProfileInsuranceDetailsActivityMembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfileInsuranceDetailsPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileInsuranceDetailsActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfileInsuranceDetailsPresenter> presenterProvider) {
    return new ProfileInsuranceDetailsActivityMembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileInsuranceDetailsActivity instance) {
    // A null activity fails here, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity variant calls injectFragmentInjector, whereas the fragment injector calls
    // injectChildFragmentInjector.
    BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
