/*
 * Resolves StartView by passing the fragment from its provider to ObdSetupStartModule.provideView,
 * which returns that same fragment. Each get call reads the provider again.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartViewFactory implements Factory<StartView> {
  private final ObdSetupStartModule module;

  private final Provider<ObdSetupStartFragment> fragmentProvider;

  public StartViewFactory(ObdSetupStartModule module,
      Provider<ObdSetupStartFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StartView get() {  
  // Fails with a NullPointerException and this message if the module returns null, for example
  // when the fragment provider yields null.
  return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");  }

  public static Factory<StartView> create(ObdSetupStartModule module,
      Provider<ObdSetupStartFragment> fragmentProvider) {  
  return new StartViewFactory(module, fragmentProvider);  }
}
