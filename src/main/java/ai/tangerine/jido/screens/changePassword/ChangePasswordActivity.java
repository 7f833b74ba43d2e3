/*
 * Runs the change-password screen. It shows three password fields and a save action, sends the
 * typed text to the injected presenter, and reacts to the presenter's callbacks. A tap on save
 * hides the keyboard and calls presenter.changePassword. The presenter answers through
 * showPasswordInfo, showLoading, onRetry, showError or onPasswordChangeSuccess. The presenter
 * field is filled by the members injector and the view fields by the view binding, so both must be
 * set before any click handler runs.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    /**
     * Set by ChangePasswordActivity_MembersInjector and returned by getPresenter, so it stays null
     * until injection has run.
     */
    ChangePasswordPresenter presenter;

    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.menu_options)
    AppCompatTextView menuOptionsTV;
    @BindView(R.id.new_password_et)
    TextInputEditText etNewPassword;
    @BindView(R.id.confirm_password_et)
    TextInputEditText etConfirmPassword;
    @BindView(R.id.current_password_et)
    TextInputEditText etCurrentPassword;
    @BindView(R.id.password_info)
    AppCompatTextView passwordInfo;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_password;
    }


    @Override
    protected void initViews() {

        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.change_password_title);
        menuOptionsTV.setText(getResources().getString(R.string.save));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }


    @OnClick(R.id.toolbar_back)
    public void onBackClick() {

        finish();
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    /**
     * The presenter calls this when a request ends, on success and on failure, to reverse
     * showLoading's showProgress(true).
     */
    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String message) {

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.text_forgot_password)
    public void onPasswordChangeClick() {

        Intent intent = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
        // Launches the forgot-password screen with coming_from set to 1. The finish() that follows
        // removes this screen, so going back from there does not land here.
        intent.putExtra("coming_from", 1);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.menu_options)
    public void onSaveOption() {


        hideKeyboard();
        // Validation is left to the presenter. The raw text, including empty strings and spaces,
        // goes in current, new, confirm order to match changePassword's parameters.
        presenter.changePassword(etCurrentPassword.getText().toString(), etNewPassword.getText().toString(), etConfirmPassword.getText().toString());

    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void hidePasswordInfo() {

        // INVISIBLE rather than GONE keeps the message's space in the layout, so the fields around
        // it do not shift when it toggles.
        passwordInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPasswordInfo(int res) {
        passwordInfo.setVisibility(View.VISIBLE);
        passwordInfo.setText(res);
    }

    @Override
    public void onPasswordChangeSuccess() {

        // finish() closes the screen once the toast is queued, returning to the activity beneath
        // it.
        Toast.makeText(getApplicationContext(), R.string.change_password_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
