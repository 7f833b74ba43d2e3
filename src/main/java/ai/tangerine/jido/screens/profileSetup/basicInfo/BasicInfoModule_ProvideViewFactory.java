/*
 * Supplies the BasicInfoView from BasicInfoModule.provideView, which returns the BasicInfoActivity
 * instance itself, so the presenter's view is the same activity that holds the presenter. If the
 * provider yields null, the not-null check in get() throws.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicInfoModule_ProvideViewFactory implements Factory<BasicInfoView> {
  private final BasicInfoModule module;

  private final Provider<BasicInfoActivity> activityProvider;

  public BasicInfoModule_ProvideViewFactory(BasicInfoModule module, Provider<BasicInfoActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BasicInfoView get() {  
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasicInfoView> create(BasicInfoModule module, Provider<BasicInfoActivity> activityProvider) {    return new BasicInfoModule_ProvideViewFactory(module, activityProvider);
  }
}
