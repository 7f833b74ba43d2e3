/*
 * Fills the injected fields of an ObdSetupConnectedFragment: the child fragment injector goes in
 * through BaseFragmentMembersInjector, then the presenter field is set from its provider. Both
 * providers are kept and asked again on every injectMembers call, so whether the same presenter
 * comes back depends on the provider.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ObdSetupConnectedFragmentMembersInjector implements MembersInjector<ObdSetupConnectedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ObdSetupConnectedPresenter> presenterProvider;

  public ObdSetupConnectedFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ObdSetupConnectedPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection.
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdSetupConnectedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ObdSetupConnectedPresenter> presenterProvider) {
    return new ObdSetupConnectedFragmentMembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ObdSetupConnectedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        BaseFragmentMembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider);
    // Assigned directly, which works because presenter is package-private and this class is in the
    // same package.
    instance.presenter = presenterProvider.get();
  }
}
