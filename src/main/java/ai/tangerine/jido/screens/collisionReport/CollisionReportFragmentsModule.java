/*
 * Declares the Dagger Android injector subcomponent and builder for EventTimelineFragment, so that
 * fragment can receive member injection.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineFragment;

import dagger.android.AndroidInjector;

public abstract class CollisionReportFragmentsModule {

    public interface FragmentSubcomponent extends AndroidInjector<EventTimelineFragment> {
        abstract class Builder extends AndroidInjector.Builder<EventTimelineFragment> {
        }
    }

}
