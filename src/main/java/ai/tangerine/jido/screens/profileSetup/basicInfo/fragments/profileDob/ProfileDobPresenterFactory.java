/*
 * Produces a date-of-birth presenter on demand by taking a view and a data manager from their
 * providers and passing both to the module. Every get call goes back to the module, and the module
 * builds a new presenter each time. A caller that needs one shared instance must keep it itself.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDobPresenterFactory implements Factory<ProfileDobPresenter> {
  private final ProfileDobModule module;

  private final Provider<ProfileDobView> viewProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProfileDobPresenterFactory(ProfileDobModule module, Provider<ProfileDobView> viewProvider, Provider<DataManager> dataManagerProvider) {  
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileDobPresenter get() {  
    // If the module returns null, this throws at once with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDobPresenter> create(ProfileDobModule module, Provider<ProfileDobView> viewProvider, Provider<DataManager> dataManagerProvider) {  
    return new ProfileDobPresenterFactory(module, viewProvider, dataManagerProvider);
  }
}
