/*
 * Supplies an import presenter on demand: get pulls a view and a DataManager from their providers,
 * passes them to provideImportPresenter, and throws on a null result. A new
 * EmergencyContactImportPresenterImpl is built on each get, because the module method constructs
 * one every time.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModuleProvideImportPresenterFactory
    implements Factory<EmergencyContactImportPresenter> {
  private final EmergencyContactModule module;

  private final Provider<EmergencyContactImportView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Providers are stored unchanged; the asserts are checked only when the JVM runs with assertions
   * enabled.
   */
  public EmergencyContactModuleProvideImportPresenterFactory(
      EmergencyContactModule module,
      Provider<EmergencyContactImportView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EmergencyContactImportPresenter get() {
    return Preconditions.checkNotNull(
        module.provideImportPresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor with the same three arguments.
   */
  public static Factory<EmergencyContactImportPresenter> create(
      EmergencyContactModule module,
      Provider<EmergencyContactImportView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EmergencyContactModuleProvideImportPresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
