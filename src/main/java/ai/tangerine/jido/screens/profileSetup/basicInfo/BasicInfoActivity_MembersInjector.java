/*
 * Fills the injected members of BasicInfoActivity: first the fragment injector through the base
 * activity's injector, then the presenter taken from its provider. Each injectMembers call asks
 * the presenter provider again, so whether activities share a presenter depends on that provider.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BasicInfoActivity_MembersInjector implements MembersInjector<BasicInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BasicInfoPresenter> presenterProvider;

  public BasicInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<BasicInfoPresenter> presenterProvider) {
    // assert runs only when the JVM has assertions enabled; otherwise a null provider is stored
    // and fails later when get() is called on it.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasicInfoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<BasicInfoPresenter> presenterProvider) {
    return new BasicInfoActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
