/*
 * Fills in ProfileSetupActivity's injected fields: first the fragment injector, through the
 * base-activity injector, then the presenter taken from its provider. Only providers are stored,
 * so each injectMembers call asks them again. A null activity is rejected with
 * NullPointerException before anything is set.
 */
package ai.tangerine.jido.screens.profileSetup;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileSetupActivityMembersInjector
    implements MembersInjector<ProfileSetupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ProfileSetupPresenter> presenterProvider;

  public ProfileSetupActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileSetupPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProfileSetupPresenter> presenterProvider) {
    return new ProfileSetupActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

@Override
  public void injectMembers(ProfileSetupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // Must run before the activity's onResume, which calls presenter.loadProfile().
    instance.presenter = presenterProvider.get();
  }
}
