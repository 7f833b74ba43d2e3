/*
 * Builds a CreateAccountPresenter on each get by pulling a view and a DataManager from their
 * providers and passing them to CreateAccountModule.providePresenter. A null result fails with a
 * NullPointerException carrying the given message.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAccountModule_ProvidePresenterFactory implements Factory<CreateAccountPresenter> {
  private final CreateAccountModule module;

  private final Provider<CreateAccountView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CreateAccountModule_ProvidePresenterFactory(CreateAccountModule module, Provider<CreateAccountView> viewProvider, Provider<DataManager> dataManagerProvider) {  
      assert module != null;
      this.module = module;  
      assert viewProvider != null;
      this.viewProvider = viewProvider;  
      assert dataManagerProvider != null;
      this.dataManagerProvider = dataManagerProvider;
  }

  @Override 
  public CreateAccountPresenter get() {  
    // Nothing is cached: each get call asks both providers and the module again.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateAccountPresenter> create(CreateAccountModule module, Provider<CreateAccountView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new CreateAccountModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
