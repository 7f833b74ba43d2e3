/*
 * Supplies the ProfilePictureView for Dagger by passing the fragment from viewProvider through the
 * module's provideView, which returns it unchanged. Preconditions.checkNotNull turns a null result
 * into a NullPointerException instead of returning it. create wraps the constructor.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePictureModule_ProvideViewFactory
    implements Factory<ProfilePictureView> {
  private final ProfilePictureModule module;
  private final Provider<ProfilePictureFragment> viewProvider;

  public ProfilePictureModule_ProvideViewFactory(
      ProfilePictureModule module, Provider<ProfilePictureFragment> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfilePictureView get() {
    return Preconditions.checkNotNull(
        module.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePictureView> create(
      ProfilePictureModule module, Provider<ProfilePictureFragment> viewProvider) {
    return new ProfilePictureModule_ProvideViewFactory(module, viewProvider);
  }
}
