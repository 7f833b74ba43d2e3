/*
 * Produces the SettingsLanguageView for the injector. Each get call takes the activity from its
 * provider and passes it through SettingsLanguageModule.provideView, which returns that same
 * activity.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see Factory
 */
public final class SettingsLanguageModule_ProvideViewFactory implements Factory<SettingsLanguageView> {
  private final SettingsLanguageModule module;
  private final Provider<SettingsLanguageActivity> activityProvider;
  
  public SettingsLanguageModule_ProvideViewFactory(SettingsLanguageModule module, Provider<SettingsLanguageActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }


  @Override
  public SettingsLanguageView get() {
      // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
      // the given message, so injection fails here instead of passing on a null view.
      return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
  
  public static Factory<SettingsLanguageView> create(SettingsLanguageModule module, Provider<SettingsLanguageActivity> activityProvider) {
      return new SettingsLanguageModule_ProvideViewFactory(module, activityProvider);
  }
}
