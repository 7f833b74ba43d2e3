/*
 * Looks up the navigation view in the given root when constructed and assigns it to the activity's
 * field; unbind later clears that field and the stored target.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.services.android.navigation.ui.v5.NavigationView;

/**
 * Binds the navigation view of the layout into NavigationViewActivity. unbind() may run only once.
 */
public class NavigationViewActivity_ViewBinding implements Unbinder {
  private NavigationViewActivity target;

  public NavigationViewActivity_ViewBinding(NavigationViewActivity target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or the view is not a NavigationView.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    NavigationViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.navigationView = null;
  }
}
