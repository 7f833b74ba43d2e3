/*
 * Supplies the MoreView for injection by asking MoreModule to build it from the MoreFragment that
 * the provider yields. Each get call repeats that lookup and throws if the module returns null.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideViewFactory implements Factory {
  private final MoreModule module;
  
  private final Provider<MoreFragment> fragmentProvider;
  
  @Override
  public Object get() {
    return provideView();
  }
  
  public MoreModule_ProvideViewFactory(MoreModule module, Provider<MoreFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }
  
  /**
   * Asks the provider for a fragment on every call. A null from the module makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the given message.
   */
  public MoreView provideView() {
    return Preconditions.<MoreView>checkNotNull(this.module.provideView(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<MoreView> create(MoreModule module, Provider<MoreFragment> fragmentProvider) {
    return new MoreModule_ProvideViewFactory(module, fragmentProvider);
  }
}
