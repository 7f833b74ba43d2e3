package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.lite.R;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.DebouncingOnClickListener;
import butterknife.a.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View menuOptionsView;

  private View toolbarBackView;

  private View forgotPasswordView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.a(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.a(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // menu_options is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.menu_options, "field 'menuOptionsTV' and method 'onSaveOption'");
    target.menuOptionsTV = Utils.b(view, R.id.menu_options, "field 'menuOptionsTV'", AppCompatTextView.class);
    menuOptionsView = view;
    // DebouncingOnClickListener drops taps that follow in quick succession, so a double tap on
    // Save does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveOption();
      }
    });
    target.etNewPassword = Utils.a(source, R.id.new_password_et, "field 'etNewPassword'", TextInputEditText.class);
    target.etConfirmPassword = Utils.a(source, R.id.confirm_password_et, "field 'etConfirmPassword'", TextInputEditText.class);
    target.etCurrentPassword = Utils.a(source, R.id.current_password_et, "field 'etCurrentPassword'", TextInputEditText.class);
    target.passwordInfo = Utils.a(source, R.id.password_info, "field 'passwordInfo'", AppCompatTextView.class);
    // toolbar_back and text_forgot_password have no fields; they are looked up only to attach
    // listeners.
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
}
