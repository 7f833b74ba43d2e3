/*
 * Connects NearByPlacesSuggestionDiagnostics's recyclerView and backBtn fields to views under a
 * root view and sends back button clicks to OnClickBackIcon through a debounced listener. The back
 * button view is kept here so unbind can remove its listener.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearByPlacesSuggestionDiagnostics_ViewBinding implements Unbinder {
  private NearByPlacesSuggestionDiagnostics target;

  private View backBtnView;

  public NearByPlacesSuggestionDiagnostics_ViewBinding(NearByPlacesSuggestionDiagnostics target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both ids are required, so the shared container layout must hold back_btn as an
    // AppCompatImageView or binding throws.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'OnClickBackIcon'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickBackIcon();
      }
    });
  }

  @Override
  public void unbind() {
    NearByPlacesSuggestionDiagnostics target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backBtn = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
