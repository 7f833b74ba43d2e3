/*
 * Supplies the main screen's view: get takes the activity from its provider and returns it
 * unchanged through provideView, typed as EmergencyContactView.
 */
package ai.tangerine.jido.screens.emergencyContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModuleProvideViewFactory
    implements Factory<EmergencyContactView> {
  private final EmergencyContactModule module;

  private final Provider<EmergencyContactActivity> activityProvider;

  public EmergencyContactModuleProvideViewFactory(
      EmergencyContactModule module,
      Provider<EmergencyContactActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmergencyContactView get() {
    // The activity is fetched on each call; a null one is turned into an exception with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<EmergencyContactView> create(
      EmergencyContactModule module, Provider<EmergencyContactActivity> activityProvider) {
    return new EmergencyContactModuleProvideViewFactory(module, activityProvider);
  }
}
