/*
 * Hands the activity to the module's provideView on each get and returns the result as the
 * screen's LiveDataView, failing at once on null.
 */
package ai.tangerine.jido.obd.screens.liveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the provided activity through provideView, which returns it unchanged as the
 * LiveDataView.
 */
public final class LiveDataModule_ProvideViewFactory implements Factory<LiveDataView> {
  private final LiveDataModule module;

  private final Provider<LiveDataActivity> activityProvider;

  public LiveDataModule_ProvideViewFactory(
      LiveDataModule module, Provider<LiveDataActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LiveDataView get() {
    // A NullPointerException here traces back to activityProvider, because provideView returns
    // what it receives; the LiveDataView is the very activity object.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDataView> create(
      LiveDataModule module, Provider<LiveDataActivity> activityProvider) {
    return new LiveDataModule_ProvideViewFactory(module, activityProvider);
  }
}
