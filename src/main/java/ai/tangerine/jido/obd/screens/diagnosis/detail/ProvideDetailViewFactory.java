/*
 * Supplies the detail view: each get takes the activity from activityProvider, and
 * DiagnosisDetailModule.provideView returns that same activity as the DiagnosisDetailView.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDetailViewFactory implements Factory<DiagnosisDetailView> {
  private final DiagnosisDetailModule module;
  private final Provider<DiagnosisDetailActivity> activityProvider;

  public ProvideDetailViewFactory(DiagnosisDetailModule module, Provider<DiagnosisDetailActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiagnosisDetailView get() {
    // A null from the module fails here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiagnosisDetailView> create(
      DiagnosisDetailModule module, Provider<DiagnosisDetailActivity> activityProvider) {
    return new ProvideDetailViewFactory(module, activityProvider);
  }
}
