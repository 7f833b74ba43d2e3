/*
 * Resolves the dashboard view by taking the activity from its provider and passing it through the
 * module, which returns that activity as the view.
 */
package ai.tangerine.jido.screens.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModule_ProvideViewFactory implements Factory {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  @Override
  public Object get() {
    return provideView();
  }

  public DashboardModule_ProvideViewFactory(DashboardModule module, Provider<DashboardActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public DashboardView provideView() {
    // A null result is rejected with an exception instead of being handed on to the presenter.
    return Preconditions.checkNotNull(module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardView> create(DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideViewFactory(module, activityProvider);
  }
}
