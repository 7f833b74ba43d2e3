/*
 * Declares the injector for SeverityListFragment, with an abstract builder that subclasses
 * complete to create it.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector declarations for {@link SeverityListFragment}.
 */
public abstract class SeverityListComponent {
  public interface Builder extends AndroidInjector<SeverityListFragment> {
    abstract class Factory extends AndroidInjector.Builder<SeverityListFragment> {}
  }
}
