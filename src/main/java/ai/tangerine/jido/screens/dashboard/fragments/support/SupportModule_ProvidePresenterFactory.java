/*
 * Produces a SupportPresenter by taking a SupportView and a DataManager from their providers and
 * passing them to SupportModule. get returns the presenter as Object because the class implements
 * the raw Factory type. create returns the same object typed as Factory<SupportPresenter>.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

public final class SupportModule_ProvidePresenterFactory implements Factory {
  private final SupportModule module;
  
  private final Provider<SupportView> viewProvider;
  
  private final Provider<DataManager> dataManagerProvider;
  
  @Override
  public Object get() {
    return provideSupportPresenter();
  }
  
  public SupportModule_ProvidePresenterFactory(SupportModule module, Provider<SupportView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }
  
  /**
   * Each call asks both providers again and makes a new presenter through the module. A null
   * result throws a NullPointerException.
   */
  public SupportPresenter provideSupportPresenter() {
    return Preconditions.<SupportPresenter>checkNotNull(this.module.provideSupportPresenter(this.viewProvider.get(), this.dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SupportPresenter> create(SupportModule module, Provider<SupportView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new SupportModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
