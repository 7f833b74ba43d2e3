/*
 * Callback that receives the current notification count after each fetch or removal.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

public interface NotificationCountListener {

    void onCountChanged(int count);
}
