package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

/**
 * Sets the base fragment injector and then the presenter. This must happen before onResume, which
 * calls presenter.fetchProfile.
 */
public final class ProfileViewActivity_MembersInjector implements a.a_2<ProfileViewActivity> {
  private final javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjector;

  private final javax.a.a_2<ProfileViewPresenter> presenterProvider;

  public ProfileViewActivity_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjectorProvider,
      javax.a.a_2<ProfileViewPresenter> presenterProvider) {
    // These asserts apply only with assertions enabled. A null provider would otherwise throw on
    // first use.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjector = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ProfileViewActivity> create(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjectorProvider,
      javax.a.a_2<ProfileViewPresenter> presenterProvider) {
    return new ProfileViewActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void a(ProfileViewActivity instance) {
    // Null targets fail here on every build, regardless of assertion settings.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjector);
    instance.presenter = presenterProvider.b();
  }
}
