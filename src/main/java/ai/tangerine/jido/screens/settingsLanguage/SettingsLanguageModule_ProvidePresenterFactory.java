/*
 * Produces SettingsLanguagePresenter instances for the injector by delegating to
 * SettingsLanguageModule.providePresenter. It holds the module plus providers for the view and the
 * DataManager. Each get call resolves both dependencies afresh before asking the module for a
 * presenter.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see Factory
 */
public final class SettingsLanguageModule_ProvidePresenterFactory implements Factory<SettingsLanguagePresenter> {
  private final SettingsLanguageModule module;
  private final Provider<SettingsLanguageView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  public SettingsLanguageModule_ProvidePresenterFactory(SettingsLanguageModule module, Provider<SettingsLanguageView> viewProvider, Provider<DataManager> dataManagerProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }


  @Override
  public SettingsLanguagePresenter get() {
      // The view is fetched before the DataManager. A null result from the module becomes a
      // NullPointerException with the message shown, instead of a null presenter.
      return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
  
  public static Factory<SettingsLanguagePresenter> create(SettingsLanguageModule module, Provider<SettingsLanguageView> viewProvider, Provider<DataManager> dataManagerProvider) {
      return new SettingsLanguageModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
