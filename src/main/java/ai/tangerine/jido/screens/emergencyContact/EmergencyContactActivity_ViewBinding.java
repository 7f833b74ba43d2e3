/*
 * Attaches the emergency contact screen's views to the activity's fields and connects five
 * clickable views to its handlers; unbind reverses all of it. The constructor looks up each
 * required view in the source view by id and casts it to the field's type where the field needs
 * one. Each clickable view is also kept in a private field, so that unbind can later detach its
 * listener. unbind must run at most once, because a second call finds target null and throws
 * IllegalStateException.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; a null value marks the bindings as already cleared.
   */
  private EmergencyContactActivity target;

  /**
   * This and the view fields below are kept only so that unbind can remove each view's click
   * listener.
   */
  private View viewAddMore;

  private View viewContactImport;

  private View viewSave;

  private View viewFabSave;

  private View viewBack;

  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and receives a click listener.
    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", CoordinatorLayout.class);
    target.addSaveLayout = Utils.findRequiredViewAsType(source, R.id.add_save_layout, "field 'addSaveLayout'", ConstraintLayout.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.main_linearlayout_title, "field 'mTitleContainer'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.main_textview_title, "field 'mTitle'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The description names both the field and the handler, so a lookup failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.add_more_text, "field 'addMoreText' and method 'onAddMorePressed'");
    target.addMoreText = Utils.castView(view, R.id.add_more_text, "field 'addMoreText'", AppCompatTextView.class);
    viewAddMore = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onAddMorePressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAddMorePressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_import_layout, "field 'contactImportLayout' and method 'onContactImportPressed'");
    target.contactImportLayout = Utils.castView(view, R.id.contact_import_layout, "field 'contactImportLayout'", ConstraintLayout.class);
    viewContactImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContactImportPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", AppCompatButton.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveClicked();
      }
    });
    // The floating save button and the regular save button both call the same onSaveClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.fab_save, "field 'fabSaveButton' and method 'onSaveClicked'");
    target.fabSaveButton = Utils.castView(view, R.id.fab_save, "field 'fabSaveButton'", FloatingActionButton.class);
    viewFabSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSaveClicked();
      }
    });
    target.fabSaveLayout = Utils.findRequiredViewAsType(source, R.id.fab_save_layout, "field 'fabSaveLayout'", FrameLayout.class);
    // The progress and space views are stored as plain View, so no cast is needed.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    // back_iv has no field on the activity; it is reachable only through viewBack, which exists so
    // the listener can be removed.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClicked'");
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
    // The field is cleared before any other work, so a repeated unbind reaches the null check and
    // throws instead of clearing twice.
    EmergencyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the view tree after unbind.
    target.mRootLayout = null;
    target.addSaveLayout = null;
    target.mTitleContainer = null;
    target.mTitle = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.addMoreText = null;
    target.contactImportLayout = null;
    target.saveButton = null;
    target.fabSaveButton = null;
    target.fabSaveLayout = null;
    target.progressView = null;
    target.spaceView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity.
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
    viewContactImport.setOnClickListener(null);
    viewContactImport = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewFabSave.setOnClickListener(null);
    viewFabSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
