/*
 * Fills the injected fields of the notification settings activity. It first sets the base class's
 * fragment injector through BaseActivityMembersInjector, then assigns the presenter from its
 * provider. create and the constructor only store the two providers. Each injectMembers call asks
 * the presenter provider for a value again.
 */
package ai.tangerine.jido.screens.configurableNotification;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfigurableNotificationActivity_MembersInjector
    implements MembersInjector<ConfigurableNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ConfigurableNotificationPresenter> presenterProvider;

  public ConfigurableNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurableNotificationPresenter> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails
    // inside injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigurableNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ConfigurableNotificationPresenter> presenterProvider) {
    return new ConfigurableNotificationActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfigurableNotificationActivity instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
