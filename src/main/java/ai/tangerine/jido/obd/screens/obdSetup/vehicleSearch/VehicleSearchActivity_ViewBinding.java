/*
 * Wires VehicleSearchActivity's views. search_box_et, recyclerView and clear_iv are stored in its
 * fields, and clear_iv and back get click handlers that call OnClickClearButton and OnClickBack.
 * Everything is looked up once in the constructor; unbind clears the fields and handlers and may
 * run only once.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public class VehicleSearchActivity_ViewBinding implements Unbinder {
  private VehicleSearchActivity target;

  private View viewClear;

  private View viewBack;

  public VehicleSearchActivity_ViewBinding(final VehicleSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches show up when binding.
    target.searchBoxET = Utils.findRequiredViewAsType(source, R.id.search_box_et, "field 'searchBoxET'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", FastScrollRecyclerView.class);
    // clear_iv is looked up once and used both as the clearIV field and as the click source.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIV' and method 'OnClickClearButton'");
    target.clearIV = Utils.castView(view, R.id.clear_iv, "field 'clearIV'", AppCompatImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickClearButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleSearchActivity target = this.target;
    // Copying target to a local first lets its fields be nulled after this.target is cleared, and
    // a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBoxET = null;
    target.recyclerView = null;
    target.clearIV = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
