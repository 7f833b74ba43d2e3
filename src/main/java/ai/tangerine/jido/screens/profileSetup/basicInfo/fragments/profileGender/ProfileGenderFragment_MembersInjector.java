/*
 * Dagger members injector for ProfileGenderFragment. It first fills the base class's
 * child-fragment injector, then the presenter field, both from the providers given at
 * construction. Each injectMembers call asks presenterProvider for a presenter afresh.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ProfileGenderFragment_MembersInjector implements MembersInjector<ProfileGenderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProfileGenderPresenter> presenterProvider;

  public ProfileGenderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfileGenderPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileGenderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfileGenderPresenter> presenterProvider) {
    return new ProfileGenderFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileGenderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // presenter is package-private, which is what lets this class in the same package assign it
    // directly.
    instance.presenter = presenterProvider.get();
  }
}
