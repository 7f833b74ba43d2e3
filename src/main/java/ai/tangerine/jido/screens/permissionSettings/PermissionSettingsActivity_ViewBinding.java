/*
 * Binds the allow button into PermissionSettingsActivity and routes its clicks to onAllowClick.
 * unbind releases the field, detaches the listener and drops the target, and it can run once only.
 */
package ai.tangerine.jido.screens.permissionSettings;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionSettingsActivity_ViewBinding implements Unbinder {
  private PermissionSettingsActivity target;

  private View allowBtnView;

  public PermissionSettingsActivity_ViewBinding(final PermissionSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description names both the field and the method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.allow_btn, "field 'allowBtn' and method 'onAllowClick'");
    // Throws unless the found view is an AppCompatButton.
    target.allowBtn = Utils.castView(view, R.id.allow_btn, "field 'allowBtn'", AppCompatButton.class);
    // Kept so unbind can detach the click listener.
    allowBtnView = view;
    // Debounced, so a double tap asks for the permissions only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllowClick();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionSettingsActivity target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allowBtn = null;

    // With the listener removed, a late click cannot reach the released activity.
    allowBtnView.setOnClickListener(null);
    allowBtnView = null;
  }
}
