/*
 * Connects NearByPlaceSuggestion's recyclerView and clearIcon fields to views found under a root
 * view and sends clear icon clicks to OnClickClearIcon. The clear icon view is also kept here so
 * unbind can remove its listener after nulling the dialog's fields.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearByPlaceSuggestion_ViewBinding implements Unbinder {
  private NearByPlaceSuggestion target;

  private View clearIconView;

  public NearByPlaceSuggestion_ViewBinding(NearByPlaceSuggestion target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing id or a wrong view type makes these helpers throw IllegalStateException, so the
    // layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.clear_icon, "field 'clearIcon' and method 'OnClickClearIcon'");
    target.clearIcon = Utils.castView(view, R.id.clear_icon, "field 'clearIcon'", ImageView.class);
    clearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickClearIcon();
      }
    });
  }

  @Override
  public void unbind() {
    NearByPlaceSuggestion target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clearIcon = null;

    clearIconView.setOnClickListener(null);
    clearIconView = null;
  }
}
