/*
 * Supplies the import screen's view: get reads the activity from its provider and returns it
 * through provideImportView as EmergencyContactImportView, so the view is the activity object
 * itself.
 */
package ai.tangerine.jido.screens.emergencyContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModuleProvideImportViewFactory
    implements Factory<EmergencyContactImportView> {
  private final EmergencyContactModule module;

  private final Provider<EmergencyContactImportActivity> activityProvider;

  public EmergencyContactModuleProvideImportViewFactory(
      EmergencyContactModule module,
      Provider<EmergencyContactImportActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmergencyContactImportView get() {
    // A null activity becomes a thrown exception carrying the given message rather than a null
    // view.
    return Preconditions.checkNotNull(
        module.provideImportView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<EmergencyContactImportView> create(
      EmergencyContactModule module,
      Provider<EmergencyContactImportActivity> activityProvider) {
    return new EmergencyContactModuleProvideImportViewFactory(module, activityProvider);
  }
}
