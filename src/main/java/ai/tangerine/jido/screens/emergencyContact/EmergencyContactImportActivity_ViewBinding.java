/*
 * Wires EmergencyContactImportActivity's views and click handlers from a root view and undoes this
 * in unbind. The constructor fills each bound field and routes the save button and the back arrow
 * to onSavePressed and onBackClicked. unbind nulls the fields and removes the listeners so the
 * views are not held after teardown.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmergencyContactImportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be detected.
   */
  private EmergencyContactImportActivity target;

  /**
   * Kept so unbind can remove the listener set on it; backButtonView is kept for the same reason.
   */
  private View saveButtonView;

  private View backButtonView;

  public EmergencyContactImportActivity_ViewBinding(final EmergencyContactImportActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_emergency_count, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mRecyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycler_view_horizontal, "field 'mRecyclerViewHorizontal'", RecyclerView.class);
    target.mRecyclerViewVertical = Utils.findRequiredViewAsType(source, R.id.recycler_view_vertical, "field 'mRecyclerViewVertical'", RecyclerView.class);
    // fab_add is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabSaveButton' and method 'onSavePressed'");
    target.fabSaveButton = Utils.castView(view, R.id.fab_add, "field 'fabSaveButton'", FloatingActionButton.class);
    saveButtonView = view;
    // DebouncingOnClickListener ignores clicks that repeat in quick succession, so a double tap
    // saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavePressed();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyContactImportActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mRecyclerViewHorizontal = null;
    target.mRecyclerViewVertical = null;
    target.fabSaveButton = null;
    target.progressView = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
