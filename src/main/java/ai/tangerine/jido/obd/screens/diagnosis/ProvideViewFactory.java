/*
 * Supplies the diagnosis view: each get takes the activity from activityProvider, and
 * DiagnosisModule.provideView returns that same activity as the DiagnosisView.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<DiagnosisView> {
  private final DiagnosisModule module;
  private final Provider<DiagnosisActivity> activityProvider;

  public ProvideViewFactory(DiagnosisModule module, Provider<DiagnosisActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiagnosisView get() {
    // Fails with the given message if the module returns null, so callers never receive a null
    // view.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosisView> create(
      DiagnosisModule module, Provider<DiagnosisActivity> activityProvider) {
    return new ProvideViewFactory(module, activityProvider);
  }
}
