/*
 * Password step of account creation: each edit of the password field goes to the presenter, which
 * answers through the PasswordView callbacks by showing a success or error line, switching the
 * host activity's next button and handing the accepted password to the activity. initViews uses
 * both the injected presenter and the bound views, so injection and binding must already have
 * happened. createUser is called from outside the fragment and passes the request to the
 * presenter, which ends in navigation or a toast.
 */
package ai.tangerine.jido.screens.createAccount.fragment.passwordFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.request.CreateUserRequest;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

public class PasswordFragment extends BaseFragment implements PasswordView {
    /**
     * Host activity, cast once in initViews; the button and password callbacks use it, so calling
     * them before initViews would hit null.
     */
    private CreateAccountActivity activity;
    /**
     * Package-private so the members injector can assign it directly; it stays null until
     * injection.
     */
    PasswordPresenter presenter;

    @BindView(R.id.password_et)
    TextInputEditText passwordET;
    @BindView(R.id.validation_message)
    AppCompatTextView validationMessageTV;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_password;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity= (CreateAccountActivity) getActivity();
        setupTextWatcher();
        // Writes the default notification preferences each time the views are set up.
        presenter.setDefaultSettings();
    }

    /**
     * Resets the field and refocuses it with the keyboard, then validates the now empty text so
     * the next button is disabled and the length message is shown.
     */
    public void clearPassword(){
        // Guards against calls made when the field is not bound, where it is null.
        if(passwordET!=null) {
            passwordET.requestFocus();
            passwordET.setCursorVisible(true);
            toggleKeyboard(passwordET);
            passwordET.setText("");
            presenter.validatePassword(passwordET.getText());
        }
    }

    @Override
    public void showErrorMessage(int errorMessage) {
        validationMessageTV.setVisibility(View.VISIBLE);
        // error icon
        validationMessageTV.setCompoundDrawablesWithIntrinsicBounds(2131231285, 0, 0, 0);
        validationMessageTV.setText(errorMessage);
    }

    @Override
    public void hideError() {
        validationMessageTV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessage(String password) {
        // Despite its name, this stores the accepted password on the host activity rather than
        // showing anything.
        activity.setPassword(password);
    }

    @Override
    public void navigateToSignUpConfirmation() {
        // getActivity is null once the fragment is detached, so navigation is skipped then.
        if(getActivity()!=null) {
            // Finishing the create-account activity first keeps it off the back stack; the Intent
            // still uses it as the context.
            getActivity().finish();
            Intent intent = new Intent(getActivity(), SignUpConfirmationActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void enableNextButton() {
        activity.setNavButtonEnabled(true);
    }

    @Override
    public void disableNextButton() {
        activity.setNavButtonEnabled(false);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetry() {
        // Hides the progress that showLoading turned on; the presenter calls this after both
        // success and failure.
        showProgress(false);
    }

    @Override
    public void showError(String errorMessage) {
        // Same detached-fragment guard; the application context lets the toast outlive the
        // activity.
        if(getActivity()!=null)
            Toast.makeText(getActivity().getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry point for the host, which builds the request; the presenter adds a company id and
     * sends it.
     */
    public void createUser(CreateUserRequest createUserRequest){
        presenter.createUser(createUserRequest);
    }

    @Override
    public void showSuccessMessage(int successMessage) {
        validationMessageTV.setVisibility(View.VISIBLE);
        // success icon
        validationMessageTV.setCompoundDrawablesWithIntrinsicBounds(2131231332, 0, 0, 0);
        validationMessageTV.setText(successMessage);
    }


    public void setupTextWatcher(){
           passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates on every keystroke using the full current text, not just the changed
                // range.
                presenter.validatePassword(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
