/*
 * Dagger members injector that fills ReferralVerificationActivity's injected fields. It sets the
 * fragment injector through the shared BaseActivity helper, then the presenter.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

import android.support.v4.app.Fragment;

public final class ReferralVerificationActivity_MembersInjector implements MembersInjector<ReferralVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ReferralVerificationPresenter> presenterProvider;

  public ReferralVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReferralVerificationPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReferralVerificationPresenter> presenterProvider) {
    return new ReferralVerificationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReferralVerificationActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider);
    // Takes a new value from the provider on every injection instead of keeping one.
    instance.presenter = presenterProvider.get();
  }
}
