/*
 * Fills the fragment's injected fields. It first sets the child fragment injector that
 * BaseFragment needs, then the presenter, which is taken from its provider on every injectMembers
 * call. The asserts check the providers only when assertions are enabled, so a null provider
 * otherwise fails at its first use.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

public final class ScoreDetailsFragment_MembersInjector implements MembersInjector<ScoreDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ScoreDetailsPresenter> presenterProvider;

  public ScoreDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ScoreDetailsPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreDetailsFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ScoreDetailsPresenter> presenterProvider) {
    return new ScoreDetailsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScoreDetailsFragment instance) {
    // The null check is explicit rather than an assert, so it applies even when assertions are
    // disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled before the presenter, through the shared base injector.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Whether this returns a new presenter or a shared one depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
