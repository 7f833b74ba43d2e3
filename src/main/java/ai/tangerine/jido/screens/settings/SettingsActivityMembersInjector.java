/*
 * Fills a SettingsActivity's injected fields: first the fragment injector, through the base
 * activity's injector, then the presenter from its provider. The constructor and create only store
 * the two providers, and nothing is fetched until injectMembers runs.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.base.BaseActivityMembersInjector;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider) {
    // These asserts only take effect when Java assertions are enabled.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // The presenter is taken from the provider at injection time, replacing any earlier one in the
    // field.
    instance.presenter = presenterProvider.get();
  }
}
