/*
 * Operations the fragment calls: load the list, dismiss one notification by id, and record a
 * collision notification click.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.base.presenter.Presenter;

public interface NotificationsPresenter extends Presenter<NotificationsView> {

    void fetchNotifications();

    void dismissNotification(int notificationId);

    void trackCrashNotificationClick(int tripId);
}
