/*
 * Fills the injected fields of an OtpFragment: injectMembers first passes the child-fragment
 * injector to the BaseFragment injection helper, then sets presenter from presenterProvider. Each
 * call takes a fresh value from that provider, so how long a presenter is shared depends on the
 * provider. A null fragment throws NullPointerException; the constructor's null checks are Java
 * assertions and run only when assertions are enabled.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<OtpPresenter> presenterProvider;

  public OtpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<OtpPresenter> presenterProvider) {
    assert childFragmentInjector != null;
    this.childFragmentInjector = childFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<OtpPresenter> presenterProvider) {
    return new OtpFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.presenter = presenterProvider.get();
  }
}
