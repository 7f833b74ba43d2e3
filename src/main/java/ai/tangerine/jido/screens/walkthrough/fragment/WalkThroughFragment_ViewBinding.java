/*
 * Binds a WalkThroughFragment's image, title and description views by id into its fields, and
 * clears them again in unbind.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkThroughFragment_ViewBinding implements Unbinder {
  private WalkThroughFragment target;

  public WalkThroughFragment_ViewBinding(WalkThroughFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, and names the
    // field in the message.
    target.featuredImageIV = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'featuredImageIV'", AppCompatImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_walkthrough, "field 'titleTV'", AppCompatTextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_walkthrough, "field 'descriptionTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WalkThroughFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view hierarchy be released while the fragment object itself is
    // kept.
    target.featuredImageIV = null;
    target.titleTV = null;
    target.descriptionTV = null;
  }
}
