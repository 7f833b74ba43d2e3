/*
 * Vehicle make-model and registration-number form: the two text fields decide whether the save
 * button is visible, and a tap on save passes both strings to the injected presenter. The
 * presenter answers through the view methods: a long toast for errors, the base progress
 * indicator, or opening the profile setup screen and closing this one. The presenter field must be
 * filled by injection before save is tapped. initData must run before typing starts, because it
 * looks up both fields and attaches their watchers.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetails;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class ProfileVehicleDetailsActivity extends BaseActivity implements ProfileVehicleDetailsView {

    /**
     * Package-private so the members injector in this package can assign it; getPresenter returns
     * this same instance.
     */
    ProfileVehicleDetailsPresenter presenter;

    @BindView(R.id.save_btn)
    AppCompatButton saveBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    /**
     * Looked up in initData rather than bound by ButterKnife, so these stay null until initData
     * runs.
     */
    private TextInputEditText makeModelEt;
    private TextInputEditText registrationNumberEt;
    @Override
    protected void initData() {
        makeModelEt = findViewById(R.id.make_model_et);
        registrationNumberEt = findViewById(R.id.vehicle_registration_number_et);

        addTextWatchers();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.vehicle_details_label);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile_vehicle_details;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(boolean loading) {
        super.showProgress(loading);
    }

    @OnClick(R.id.save_btn)
    public void OnClickSaveYear() {
        // Both fields are read as they stand, so empty strings reach the presenter, which decides
        // what to send.
        presenter.saveVehicleDetails(makeModelEt.getText().toString(), registrationNumberEt.getText().toString());
    }

    @Override
    public void navigateToProfileSetup() {
        startActivity(new Intent(this, ProfileSetupActivity.class));
        // Hides the keyboard and then finishes, so this form leaves the back stack once the
        // profile setup screen is started.
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.dismiss_option_iv)
    public void OnClickDismiss() {
        hideKeyboard();
        finish();
    }


    // The save button is shown only while both fields hold text.
    private void addTextWatchers() {
        makeModelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is this field's new text and the other field is read directly. For example,
                // make "Swift" with an empty registration keeps the button hidden until a first
                // character is typed there.
                if(s.length() > 0 && registrationNumberEt.getText().toString().length() > 0){
                    showSaveButton();
                }else {
                    hideSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        registrationNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0 && makeModelEt.getText().toString().length() > 0){
                    showSaveButton();
                }else {
                    hideSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showSaveButton(){
        saveBtn.setVisibility(View.VISIBLE);
    }

    public void hideSaveButton(){
        // INVISIBLE keeps the button's layout space, so the form does not shift as the button
        // appears and disappears.
        saveBtn.setVisibility(View.INVISIBLE);
    }
}
