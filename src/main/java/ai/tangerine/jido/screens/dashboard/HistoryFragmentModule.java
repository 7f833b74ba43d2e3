/*
 * Declares the injector subcomponent for the history fragment, whose abstract builder takes the
 * fragment instance to be injected.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;

import dagger.android.AndroidInjector;

public abstract class HistoryFragmentModule {
    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        abstract class HistoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<HistoryFragment> {

        }
    }
}
