/*
 * Returns the SupportFragment from its provider as the SupportView, going through SupportModule,
 * and throws if the module gives back null.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_ProvideViewFactory implements Factory {
  private final SupportModule module;
  
  private final Provider<SupportFragment> fragmentProvider;
  
  @Override
  public Object get() {
    return provideSupportView();
  }
  
  public SupportModule_ProvideViewFactory(SupportModule module, Provider<SupportFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }
  
  /**
   * The module returns the fragment itself, so the view and the fragment are one object, and
   * whatever the presenter calls on the view runs on the fragment.
   */
  public SupportView provideSupportView() {
    return Preconditions.<SupportView>checkNotNull(this.module.provideSupportView(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SupportView> create(SupportModule module, Provider<SupportFragment> fragmentProvider) {
    return new SupportModule_ProvideViewFactory(module, fragmentProvider);
  }
}
