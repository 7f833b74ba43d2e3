/*
 * Looks up each view of a notification row by id and stores it in the matching holder field;
 * unbind reverses this by setting every field to null. ButterKnife.bind in the holder's
 * constructor finds this class by name and constructs it, so it runs once per inflated row, and
 * unbind may run only once per binding.
 */
package ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications;

import ai.tangerine.jido.lite.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsAdapter$NotificationsVH_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationsVH target;

  @UiThread
  public NotificationsAdapter$NotificationsVH_ViewBinding(NotificationsAdapter.NotificationsVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given type, so removing or retyping one of these views in layout_notifications_item
    // fails when the row is created, not later when it is bound.
    target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImage'", AppCompatImageView.class);
    target.score_bg = Utils.findRequiredViewAsType(source, R.id.score_bg, "field 'score_bg'", AppCompatImageView.class);
    target.headingTV = Utils.findRequiredViewAsType(source, R.id.heading, "field 'headingTV'", AppCompatTextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTV'", AppCompatTextView.class);
    target.dismissTV = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismissTV'", AppCompatTextView.class);
    target.viewDetailsTV = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'viewDetailsTV'", AppCompatTextView.class);
    target.scoreTV = Utils.findRequiredViewAsType(source, R.id.scoreTV, "field 'scoreTV'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationsVH target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used before the holder fields are nulled.
    this.target = null;

    target.featuredImage = null;
    target.score_bg = null;
    target.headingTV = null;
    target.descriptionTV = null;
    target.dismissTV = null;
    target.viewDetailsTV = null;
    target.scoreTV = null;
  }
}
