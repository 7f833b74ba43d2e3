/*
 * Fragment for the step where the user chooses a new password and confirms it. It watches both
 * fields and, on every text change, passes both texts to the presenter for validation. The
 * presenter answers with an error resource, a cleared error, or a call that enables the activity's
 * navigation button. submitPassword builds the reset request body, and the presenter's result
 * either shows an error or finishes the activity.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import java.util.HashMap;

public class NewPasswordFragment extends BaseFragment implements NewPasswordView, TextWatcher {
    NewPasswordPresenter presenter;
    @BindView(R.id.new_password_et)
    TextInputEditText newPasswordET;
    @BindView(R.id.confirm_password_et)
    TextInputEditText confirmPasswordET;

    /**
     * Cached in initViews; showErrorRes, showActivityProgress, hideActivityProgress and
     * goToNextStep dereference it, while onResetComplete uses getActivity instead.
     */
    private ForgotPasswordActivity activity;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        activity = (ForgotPasswordActivity) getActivity();
        if(activity == null) {
            return;
        }
        // Both fields share this watcher, so an edit in either one revalidates the pair; the
        // watchers are added only when an activity was found.
        newPasswordET.addTextChangedListener(this);
        confirmPasswordET.addTextChangedListener(this);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores s and reads both fields, so each edit checks the two passwords together.
        presenter.validatePasswords(newPasswordET.getText(), confirmPasswordET.getText());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showErrorRes(int stringRes) {
        activity.showValidationError(stringRes);
    }

    @Override
    public void onResetComplete() {
        if (getActivity() != null) {
            hideKeyboard();
            getActivity().finish();
        }
    }

    @Override
    public void showActivityProgress() {
        // Enables the activity's navigation button; the presenter calls this only after both
        // passwords pass every check and are equal.
        activity.setNavButtonEnabled(true);
    }

    @Override
    public void hideActivityProgress() {
        activity.setNavButtonEnabled(false);
    }

    @Override
    public void goToNextStep() {
        activity.hideValidationError();
    }

    public void submitPassword() {
        if(activity == null) {
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        // The "token" entry takes the value returned by activity.getNewPassword(), next to the
        // text of the new password field.
        body.put("token", activity.getNewPassword());
        body.put("password", newPasswordET.getText().toString());
        presenter.resetPassword(body);
    }
}
