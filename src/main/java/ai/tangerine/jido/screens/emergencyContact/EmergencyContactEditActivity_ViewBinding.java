/*
 * Attaches the edit screen's toolbar, list and floating save button to the activity, connects the
 * save and back clicks, and clears all of it in unbind. A second unbind throws
 * IllegalStateException.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmergencyContactEditActivity_ViewBinding implements Unbinder {
  private EmergencyContactEditActivity target;

  /**
   * Kept so that unbind can remove the save button's click listener.
   */
  private View viewFabAdd;

  private View viewBack;

  public EmergencyContactEditActivity_ViewBinding(final EmergencyContactEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_vertical, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabSaveButton' and method 'onSavePressed'");
    target.fabSaveButton = Utils.castView(view, R.id.fab_add, "field 'fabSaveButton'", FloatingActionButton.class);
    viewFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSavePressed();
      }
    });
    // toolbar_back has no field on the activity; only its click handler is connected.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactEditActivity target = this.target;
    // The null check detects a repeated unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.fabSaveButton = null;

    // Removing the listeners stops the views from holding the anonymous listeners that capture the
    // activity.
    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
