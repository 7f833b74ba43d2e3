/*
 * Declares the injector for SeverityDetailFragment, with an abstract builder that subclasses
 * complete to create it.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injector declarations for {@link SeverityDetailFragment}.
 */
public abstract class SeverityDetailComponent {
  public interface Builder extends AndroidInjector<SeverityDetailFragment> {
    abstract class Factory extends AndroidInjector.Builder<SeverityDetailFragment> {}
  }
}
