/*
 * Fills a ProfileEditActivity's injected members from two providers: the base activity's fragment
 * injector is set first, then a presenter is taken from its provider and stored in the activity's
 * presenter field.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

public final class ProfileEditActivity_MembersInjector implements dagger.MembersInjector<ProfileEditActivity> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.inject.Provider<ProfileEditPresenter> presenterProvider;

  public ProfileEditActivity_MembersInjector(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<ProfileEditPresenter> presenterProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces later,
    // during injection.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ProfileEditActivity> create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<ProfileEditPresenter> presenterProvider) {
    return new ProfileEditActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }


  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // A null activity fails here before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    // Each injection calls get() once, so the provider's own scoping decides whether activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

}
