/*
 * Declares the injector subcomponent for the notifications fragment, with an abstract builder
 * seeded with the fragment instance being injected.
 */
package ai.tangerine.jido.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment;

import dagger.android.AndroidInjector;

public abstract class NotificationsFragmentModule {
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    abstract class NotificationsFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotificationsFragment> {}
  }
}
