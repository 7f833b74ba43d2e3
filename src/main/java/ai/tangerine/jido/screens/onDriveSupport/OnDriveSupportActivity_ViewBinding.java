/*
 * Binds the support activity's toolbar, title view and back control from a root view and routes
 * back clicks to onBackClick. unbind releases all of them.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnDriveSupportActivity_ViewBinding implements Unbinder {
  private OnDriveSupportActivity target;

  private View toolbarBack;

  public OnDriveSupportActivity_ViewBinding(final OnDriveSupportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    OnDriveSupportActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;

    // Removing the listener drops the activity reference held by the anonymous click listener.
    toolbarBack.setOnClickListener(null);
    toolbarBack = null;
  }
}
