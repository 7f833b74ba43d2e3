/*
 * Supplies BasicInfoPresenter objects by passing the current view and DataManager from their
 * providers into BasicInfoModule.providePresenter. That method builds a new
 * BasicInfoPresenterImpl, so every get() returns a fresh presenter unless the caller caches it.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicInfoModule_ProvidePresenterFactory implements Factory<BasicInfoPresenter> {
  private final BasicInfoModule module;

  private final Provider<BasicInfoView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BasicInfoModule_ProvidePresenterFactory(BasicInfoModule module, Provider<BasicInfoView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasicInfoPresenter get() {  
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<BasicInfoPresenter> create(BasicInfoModule module, Provider<BasicInfoView> viewProvider, Provider<DataManager> dataManagerProvider) {    return new BasicInfoModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
