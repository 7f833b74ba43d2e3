/*
 * Supplies an edit presenter on demand: get takes a view and a DataManager from their providers,
 * hands both to the module's provideEditPresenter, and throws if that returns null. Each get
 * builds a new presenter, since the module method constructs one every time.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyContactModuleProvideEditPresenterFactory
    implements Factory<EmergencyContactEditPresenter> {
  private final EmergencyContactModule module;

  private final Provider<EmergencyContactEditView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * All three arguments are stored as is; the asserts only run when Java assertions are enabled.
   */
  public EmergencyContactModuleProvideEditPresenterFactory(
      EmergencyContactModule module,
      Provider<EmergencyContactEditView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EmergencyContactEditPresenter get() {
    return Preconditions.checkNotNull(
        module.provideEditPresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, returning the instance typed as a Factory.
   */
  public static Factory<EmergencyContactEditPresenter> create(
      EmergencyContactModule module,
      Provider<EmergencyContactEditView> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EmergencyContactModuleProvideEditPresenterFactory(
        module, viewProvider, dataManagerProvider);
  }
}
