/*
 * Fills the dialog's image and two text fields with views found by id, each checked for its type.
 * unbind nulls the three fields and throws if the bindings were already cleared. This binding
 * attaches no click listeners, so unbind has nothing to remove.
 */
package ai.tangerine.jido.screens.trip.dialogs;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullScreenDialog_ViewBinding implements Unbinder {
  private FullScreenDialog target;

  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    target.featuredImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImage'", AppCompatImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", AppCompatTextView.class);
    target.taglineTV = Utils.findRequiredViewAsType(source, R.id.tagline, "field 'taglineTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FullScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featuredImage = null;
    target.titleTV = null;
    target.taglineTV = null;
  }
}
