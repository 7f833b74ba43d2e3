/*
 * Fills a HistoryFragment's injected fields: the child-fragment injector through
 * BaseFragmentMembersInjector, and the presenter field from a HistoryContract provider. The
 * constructor and create only store the two providers. injectMembers pulls from them on every
 * call, so whether fragments share a presenter depends on how those providers are scoped.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HistoryContract> presenterProvider;

  public HistoryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HistoryContract> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is not
    // caught here and fails later, on first injection.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HistoryContract> presenterProvider) {
    return new HistoryFragmentMembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
