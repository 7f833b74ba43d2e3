/*
 * Provides the WalkThroughFragmentView. get delegates to provideView, which takes the fragment
 * from its Provider and passes it through WalkThroughFragmentModule.provideView unchanged.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkThroughFragmentViewFactory implements Factory<WalkThroughFragmentView> {
  private final WalkThroughFragmentModule module;

  private final Provider<WalkThroughFragment> fragmentProvider;

  public WalkThroughFragmentViewFactory(
      WalkThroughFragmentModule module, Provider<WalkThroughFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WalkThroughFragmentView get() {
    return provideView();
  }

  public WalkThroughFragmentView provideView() {
    // The module returns its argument, so this throws only when the fragment Provider yields null.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkThroughFragmentView> create(
      WalkThroughFragmentModule module, Provider<WalkThroughFragment> fragmentProvider) {
    return new WalkThroughFragmentViewFactory(module, fragmentProvider);
  }
}
