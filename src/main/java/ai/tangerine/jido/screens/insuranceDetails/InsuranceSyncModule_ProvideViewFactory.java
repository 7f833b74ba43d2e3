/*
 * Provides InsuranceSyncView by passing the activity from activityProvider to
 * InsuranceSyncModule.provideView, which returns that same activity. Each get call queries the
 * provider again. A null result is turned into a NullPointerException by
 * Preconditions.checkNotNull.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceSyncModule_ProvideViewFactory implements Factory<InsuranceSyncView> {
  private final InsuranceSyncModule module;

  private final Provider<InsuranceSyncActivity> activityProvider;

  public InsuranceSyncModule_ProvideViewFactory(
      InsuranceSyncModule module,
      Provider<InsuranceSyncActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public InsuranceSyncView get() {
    // provideView returns its argument unchanged, so a null here can only come from
    // activityProvider.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceSyncView> create(
      InsuranceSyncModule module,
      Provider<InsuranceSyncActivity> activityProvider) {
    return new InsuranceSyncModule_ProvideViewFactory(module, activityProvider);
  }
}
