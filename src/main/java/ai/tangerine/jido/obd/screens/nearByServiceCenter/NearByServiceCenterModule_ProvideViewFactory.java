/*
 * On each get, takes the activity from its provider and returns it as the screen's view through
 * NearByServiceCenterModule.provideView; create is a static shortcut.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearByServiceCenterModule_ProvideViewFactory
    implements Factory<NearByServiceCenterView> {
  private final NearByServiceCenterModule module;

  private final Provider<NearByServiceCenterActivity> activityProvider;

  public NearByServiceCenterModule_ProvideViewFactory(
      NearByServiceCenterModule module,
      Provider<NearByServiceCenterActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NearByServiceCenterView get() {
    // A null result is rejected here with a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
    		module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearByServiceCenterView> create(
      NearByServiceCenterModule module,
      Provider<NearByServiceCenterActivity> activityProvider) {
    return new NearByServiceCenterModule_ProvideViewFactory(module, activityProvider);
  }
}
