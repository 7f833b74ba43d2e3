/*
 * Injects a ProfilePictureFragment for Dagger. injectMembers first sets the child fragment
 * injector through BaseFragmentMembersInjector and then fills the package-private presenter field
 * with a value from presenterProvider. The constructor's asserts reject null providers only when
 * Java assertions are enabled. create is a static shortcut for the constructor.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePictureFragmentMembersInjector
    implements MembersInjector<ProfilePictureFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ProfilePicturePresenter> presenterProvider;

  public ProfilePictureFragmentMembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePicturePresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfilePictureFragment> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePicturePresenter> presenterProvider) {
    return new ProfilePictureFragmentMembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfilePictureFragment instance) {
    // A null target fails here, before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection is done before the presenter field is set.
    BaseFragmentMembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The field is package-private so this class can assign it directly. The presenter factory
    // builds a new presenter for each call.
    instance.presenter = presenterProvider.get();
  }
}
