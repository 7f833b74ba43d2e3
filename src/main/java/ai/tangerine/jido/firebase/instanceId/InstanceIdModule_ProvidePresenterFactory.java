/*
 * Adapts InstanceIdModule.providePresenter to Dagger's Factory interface. create builds the
 * factory from the module and two providers. get delegates to providePresenter, which pulls a view
 * and a DataManager from those providers, passes them to the module and rejects a null result.
 */
package ai.tangerine.jido.firebase.instanceId;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() or providePresenter() call asks both providers again and yields a fresh
 * InstanceIdPresenterImpl.
 */
public final class InstanceIdModule_ProvidePresenterFactory implements Factory<InstanceIdPresenter> {
  private final InstanceIdModule module;
  private final Provider<InstanceIdView> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  @Override
  public InstanceIdPresenter get() {
    return providePresenter();
  }

  public InstanceIdModule_ProvidePresenterFactory(
      InstanceIdModule module,
      Provider<InstanceIdView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // These assert statements run only when Java assertions are enabled, so in normal runs a null
    // argument is stored as is and fails later, at the first get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public InstanceIdPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstanceIdPresenter> create(
      InstanceIdModule module,
      Provider<InstanceIdView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new InstanceIdModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
