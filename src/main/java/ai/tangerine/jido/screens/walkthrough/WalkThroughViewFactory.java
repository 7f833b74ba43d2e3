/*
 * Provides the WalkThroughView by taking the activity from its Provider and passing it through
 * WalkThroughActivityModule.provideView, which returns it unchanged.
 */
package ai.tangerine.jido.screens.walkthrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalkThroughViewFactory implements Factory<WalkThroughView> {
  private final WalkThroughActivityModule module;

  private final Provider<WalkThroughActivity> activityProvider;

  public WalkThroughViewFactory(
      WalkThroughActivityModule module, Provider<WalkThroughActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalkThroughView get() {
    // provideView returns its argument, so this check throws only if the activity Provider gives
    // null.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalkThroughView> create(
      WalkThroughActivityModule module, Provider<WalkThroughActivity> activityProvider) {
    return new WalkThroughViewFactory(module, activityProvider);
  }
}
