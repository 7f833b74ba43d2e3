/*
 * Supplies the edit screen's view by taking the activity from its provider and passing it through
 * the module's provideEditView, which returns that same activity typed as
 * EmergencyContactEditView.
 */
package ai.tangerine.jido.screens.emergencyContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModuleProvideEditViewFactory
    implements Factory<EmergencyContactEditView> {
  private final EmergencyContactModule module;

  private final Provider<EmergencyContactEditActivity> activityProvider;

  public EmergencyContactModuleProvideEditViewFactory(
      EmergencyContactModule module,
      Provider<EmergencyContactEditActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmergencyContactEditView get() {
    // checkNotNull throws with the given message if the activity provider yields null, instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideEditView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<EmergencyContactEditView> create(
      EmergencyContactModule module, Provider<EmergencyContactEditActivity> activityProvider) {
    return new EmergencyContactModuleProvideEditViewFactory(module, activityProvider);
  }
}
