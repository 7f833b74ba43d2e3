/*
 * Callbacks the presenter uses to return results: the fetched list, with a context for building
 * the adapter, and the id of a notification the server dismissed.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getNotifications.NotificationResponse;

import android.content.Context;

import java.util.List;

public interface NotificationsView extends BaseView, ViewContract {

    void showNotifications(List<NotificationResponse> response, Context context);

    void removeNotification(int notificationId);
}
