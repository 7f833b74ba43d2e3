/*
 * Dagger factory that supplies EventTimelineView by passing the fragment from its provider through
 * the module's provideView. That method returns the fragment unchanged, so the view is the
 * fragment itself.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTimelineModule_ProvideViewFactory implements Factory<EventTimelineView> {
  private final EventTimelineModule module;

  private final Provider<EventTimelineFragment> fragmentProvider;

  public EventTimelineModule_ProvideViewFactory(EventTimelineModule module,
      Provider<EventTimelineFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override public EventTimelineView get() {
    // A null fragment from the provider surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTimelineView> create(EventTimelineModule module,
      Provider<EventTimelineFragment> fragmentProvider) {
    return new EventTimelineModule_ProvideViewFactory(module, fragmentProvider);
  }
}
