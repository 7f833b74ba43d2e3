/*
 * Binds NavigationDialog's navigationView field to the matching view under a given root view and
 * clears that field again on unbind.
 */
package ai.tangerine.jido.screens.trip.navigationView;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.services.android.navigation.ui.v5.NavigationView;

public class NavigationDialog_ViewBinding implements Unbinder {
  private NavigationDialog target;

  public NavigationDialog_ViewBinding(NavigationDialog target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    NavigationDialog target = this.target;
    // The first unbind nulls target, so a second call throws here; callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
  }
}
