/*
 * Supplies the navigation screen's view by taking the activity from its provider and passing it to
 * the module's provideView. It fails with a NullPointerException if the module returns null.
 */
package ai.tangerine.jido.screens.navigationMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationViewFactory implements Factory<NavigationMapView> {
  private final NavigationModule module;

  private final Provider<NavigationViewActivity> activityProvider;

  public NavigationViewFactory(
      NavigationModule module, Provider<NavigationViewActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationMapView get() {  
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same module and activity provider.
   */
  public static Factory<NavigationMapView> create(
      NavigationModule module, Provider<NavigationViewActivity> activityProvider) {  
    return new NavigationViewFactory(module, activityProvider);
  }
}
