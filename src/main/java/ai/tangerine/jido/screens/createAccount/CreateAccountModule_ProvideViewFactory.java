/*
 * Resolves the CreateAccountView by asking the module to map the provided CreateAccountActivity to
 * itself. get repeats this on every call and rejects a null result with NullPointerException.
 */
package ai.tangerine.jido.screens.createAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAccountModule_ProvideViewFactory implements Factory<CreateAccountView> {
  private final CreateAccountModule module;

  private final Provider<CreateAccountActivity> activityProvider;

  public CreateAccountModule_ProvideViewFactory(CreateAccountModule module, Provider<CreateAccountActivity> activityProvider) {  
      // These asserts check the constructor arguments only when assertions are enabled.
      assert module != null;
      this.module = module;  
      assert activityProvider != null;
      this.activityProvider = activityProvider;
  }

  @Override 
  public CreateAccountView get() {  
    return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateAccountView> create(CreateAccountModule module, Provider<CreateAccountActivity> activityProvider) {
    return new CreateAccountModule_ProvideViewFactory(module, activityProvider);
  }
}
