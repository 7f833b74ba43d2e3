/*
 * Injects a FullNameFragment in two steps. injectMembers first fills the base-fragment
 * child-fragment injector from fragmentProvider, then sets the presenter field from
 * presenterProvider.get(). create builds the same injector as the constructor.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullNameFragment_MembersInjector
    implements MembersInjector<FullNameFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider;

  private final Provider<FullNamePresenter> presenterProvider;

  public FullNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<FullNamePresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. In a normal run a null provider is
    // stored as is and fails only when injectMembers calls it.
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullNameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentProvider,
      Provider<FullNamePresenter> presenterProvider) {
    return new FullNameFragment_MembersInjector(fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FullNameFragment instance) {
    // A null instance fails fast, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is injected before this class's own presenter field.
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, fragmentProvider);
    instance.presenter = presenterProvider.get();
  }
}
