/*
 * Yields the video screen's view by passing the activity from its provider to the module's
 * provideView, which returns that same activity as a CollisionVideoPlayerView. get caches nothing
 * and turns a null result into a NullPointerException carrying the message shown.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollisionVideoPlayerModule_ProvideViewFactory
    implements Factory<CollisionVideoPlayerView> {
  private final CollisionVideoPlayerModule module;

  private final Provider<CollisionVideoPlayerActivity> activityProvider;

  public CollisionVideoPlayerModule_ProvideViewFactory(
      CollisionVideoPlayerModule module, Provider<CollisionVideoPlayerActivity> activityProvider) {
    // Active only when assertions are enabled. Otherwise a null module or provider fails at the
    // first get call.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CollisionVideoPlayerView get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollisionVideoPlayerView> create(
      CollisionVideoPlayerModule module, Provider<CollisionVideoPlayerActivity> activityProvider) {
    return new CollisionVideoPlayerModule_ProvideViewFactory(module, activityProvider);
  }
}
