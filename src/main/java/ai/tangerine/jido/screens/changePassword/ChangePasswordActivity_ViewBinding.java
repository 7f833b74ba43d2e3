/*
 * Binds ChangePasswordActivity's views and click handlers from an inflated view tree, and clears
 * them again on unbind. The constructor looks up every required id and casts each view to its
 * field's type. It also installs debouncing click listeners on the save, back and forgot-password
 * views, and these listeners call the activity's handlers. It keeps its own references to those
 * three views so unbind can detach their listeners, and unbind may succeed only once.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View menuOptionsView;

  private View toolbarBackView;

  private View forgotPasswordView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // The save view is both a field and a click target, so one lookup is then cast and also used
    // for the listener.
    view = Utils.findRequiredView(source, R.id.menu_options, "field 'menuOptionsTV' and method 'onSaveOption'");
    target.menuOptionsTV = Utils.castView(view, R.id.menu_options, "field 'menuOptionsTV'", AppCompatTextView.class);
    menuOptionsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
    // change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveOption();
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'etNewPassword'", TextInputEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'etConfirmPassword'", TextInputEditText.class);
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password_et, "field 'etCurrentPassword'", TextInputEditText.class);
    target.passwordInfo = Utils.findRequiredViewAsType(source, R.id.password_info, "field 'passwordInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgot_password, "method 'onPasswordChangeClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordChangeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target doubles as the bound flag. A second unbind finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.menuOptionsTV = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.etCurrentPassword = null;
    target.passwordInfo = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    menuOptionsView.setOnClickListener(null);
    menuOptionsView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
