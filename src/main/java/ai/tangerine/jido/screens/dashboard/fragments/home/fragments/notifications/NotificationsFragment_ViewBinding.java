/*
 * Looks up the list and the empty-state layout by id in the fragment's layout and stores them in
 * the fragment's fields; unbind sets both to null and may run only once.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.lite.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from fragment_notifications or the view has another type, so
    // such layout errors surface when the fragment's view is bound.
    target.notificationsRV = Utils.findRequiredViewAsType(source, R.id.notifications_rv, "field 'notificationsRV'", RecyclerView.class);
    target.noNotificationsLayout = Utils.findRequiredViewAsType(source, R.id.no_notifications_message, "field 'noNotificationsLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRV = null;
    target.noNotificationsLayout = null;
  }
}
