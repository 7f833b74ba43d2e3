/*
 * Dagger factory for EventTimelinePresenter. Each get asks the view and data manager providers for
 * instances and passes them to the module's providePresenter. A null result becomes a
 * NullPointerException carrying the message shown.
 */
package ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTimelineModule_ProvidePresenterFactory
    implements Factory<EventTimelinePresenter> {
  private final EventTimelineModule module;

  private final Provider<EventTimelineView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EventTimelineModule_ProvidePresenterFactory(EventTimelineModule module,
      Provider<EventTimelineView> viewProvider, Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Because providePresenter calls new, every get returns a fresh presenter.
   */
  @Override public EventTimelinePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<EventTimelinePresenter> create(EventTimelineModule module,
      Provider<EventTimelineView> viewProvider, Provider<DataManager> dataManagerProvider) {
    return new EventTimelineModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
