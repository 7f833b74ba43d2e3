/*
 * Supplies the support screen's view by taking the activity from its provider and passing it to
 * the module's provideView. It fails with a NullPointerException if the module returns null.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnDriveSupportViewFactory implements Factory<OnDriveSupportView> {
  private final OnDriveSupportModule module;

  private final Provider<OnDriveSupportActivity> activityProvider;

  public OnDriveSupportViewFactory(
      OnDriveSupportModule module, Provider<OnDriveSupportActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnDriveSupportView get() {  
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same module and activity provider.
   */
  public static Factory<OnDriveSupportView> create(
      OnDriveSupportModule module, Provider<OnDriveSupportActivity> activityProvider) {  
    return new OnDriveSupportViewFactory(module, activityProvider);
  }
}
