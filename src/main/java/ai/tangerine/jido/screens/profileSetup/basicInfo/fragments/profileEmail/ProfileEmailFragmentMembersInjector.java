/*
 * Fills an injected email fragment: first the child-fragment injector kept by the base fragment,
 * then the presenter. The providers are stored once and read on every injectMembers call, so each
 * fragment gets whatever the presenter provider returns at that moment.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class ProfileEmailFragmentMembersInjector
    implements MembersInjector<ProfileEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProfileEmailPresenter> presenterProvider;

  public ProfileEmailFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ProfileEmailPresenter> presenterProvider) {
    // Java assert statements run only when assertions are enabled; with them off, a null provider
    // fails later, when it is first used.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEmailFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ProfileEmailPresenter> presenterProvider) {
    return new ProfileEmailFragmentMembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEmailFragment instance) {
    if (instance == null) {
      // Checking first means a null fragment fails here, before either provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // This direct write works only because the fragment's presenter field is not private; making
    // it private would break this class.
    instance.presenter = presenterProvider.get();
  }

}
