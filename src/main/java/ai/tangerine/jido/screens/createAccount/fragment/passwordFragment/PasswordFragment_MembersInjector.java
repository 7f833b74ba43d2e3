/*
 * Fills a PasswordFragment's injected members with Dagger: first the child-fragment injector,
 * through BaseFragmentMembersInjector, then the presenter from its provider. This must run before
 * the fragment's initViews, which calls the presenter.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<PasswordPresenter> presenterProvider) {
    // These asserts only fire when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert androidInjector != null;
    this.androidInjector = androidInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<PasswordPresenter> presenterProvider) {
    return new PasswordFragment_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    if (instance == null) {
      // Null is rejected up front so the failure names the cause instead of surfacing as a bare
      // field-access error.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjector);
    // Writes the package-private field directly, which is why presenter in PasswordFragment is not
    // private.
    instance.presenter = presenterProvider.get();
  }
}
