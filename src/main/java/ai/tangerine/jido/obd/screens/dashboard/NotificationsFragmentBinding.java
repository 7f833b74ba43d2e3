/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * NotificationsFragment, letting that nested home screen fragment receive its dependencies when
 * injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment;

import dagger.android.AndroidInjector;

public abstract class NotificationsFragmentBinding {
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    abstract class Builder extends AndroidInjector.Builder<NotificationsFragment> {}
  }
}
