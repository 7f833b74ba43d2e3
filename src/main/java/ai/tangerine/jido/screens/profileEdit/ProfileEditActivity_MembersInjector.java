package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

/**
 * Injects the fragment injector and the presenter into ProfileEditActivity.
 */
public final class ProfileEditActivity_MembersInjector implements a.a_2<ProfileEditActivity> {
  private final javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ProfileEditPresenter> presenterProvider;

  public ProfileEditActivity_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ProfileEditPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, on first use.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ProfileEditActivity> create(
      javax.a.a_2<a.a.c_2<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ProfileEditPresenter> presenterProvider) {
    return new ProfileEditActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }


  @Override
  public void a(ProfileEditActivity instance) {
    // A null instance always throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    // presenter is filled from the provider at injection time, after the base activity's
    // injection.
    instance.presenter = presenterProvider.b();
  }

}
