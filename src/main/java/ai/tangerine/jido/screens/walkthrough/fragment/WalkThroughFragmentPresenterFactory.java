/*
 * Provides a WalkThroughFragmentPresenter: get delegates to providePresenter, which takes a view
 * and a DataManager from their Providers and hands them to WalkThroughFragmentModule. Every call
 * yields a new presenter, because the module constructs one each time.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkThroughFragmentPresenterFactory
    implements Factory<WalkThroughFragmentPresenter> {
  private final WalkThroughFragmentModule module;

  private final Provider<WalkThroughFragmentView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WalkThroughFragmentPresenterFactory(
      WalkThroughFragmentModule module,
      Provider<WalkThroughFragmentView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WalkThroughFragmentPresenter get() {
    return providePresenter();
  }

  public WalkThroughFragmentPresenter providePresenter() {
    // A null from the module would throw here with this message. The module always constructs an
    // object, so the check passes as written.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkThroughFragmentPresenter> create(
      WalkThroughFragmentModule module,
      Provider<WalkThroughFragmentView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WalkThroughFragmentPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
