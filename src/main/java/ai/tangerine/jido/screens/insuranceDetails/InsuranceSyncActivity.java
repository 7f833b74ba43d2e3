/*
 * Runs the insurance step of sign-up, where the user either types a policy number and syncs or
 * skips. Both paths store the skipped flag through the presenter and end at
 * EmergencyContactActivity with the extra "coming_from" set to 1. Back leads to
 * SignUpConfirmationActivity. The sync button stays disabled and half transparent until the policy
 * field has text. Sync shows a toast and posts navigation 2000 ms later on navigationHandler, and
 * navigationPending keeps that request alive across pause and resume.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class InsuranceSyncActivity extends BaseActivity implements InsuranceSyncView {


    @BindView(R.id.insurance_policy_et)
    AppCompatEditText insurancePolicyET;
    @BindView(R.id.skip_btn)
    AppCompatTextView skipBtn;
    @BindView(R.id.sync_btn)
    AppCompatTextView syncBtn;

    InsuranceSyncPresenter presenter;

    /**
     * The handler and the runnable are kept as fields so onPause can remove the same runnable
     * instance that was posted.
     */
    private final Handler navigationHandler = new Handler();
    private final Runnable navigateRunnable = this::navigateToEmergencyContact;
    /**
     * Set by the first sync tap and not cleared in this class. It blocks repeat syncs and tells
     * onResume to post the navigation again.
     */
    private boolean navigationPending;

    @Override
    protected void initData() {
        // The button starts disabled and becomes usable once onTextChanged sees at least one
        // character.
        syncBtn.setEnabled(false);
        syncBtn.setAlpha(0.5f);

        insurancePolicyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: typing "A" gives length 1, which enables the button at full alpha.
                // Deleting it gives length 0, which disables it again at 0.5 alpha.
                if(charSequence.length() > 0) {
                    syncBtn.setEnabled(true);
                    syncBtn.setAlpha(1.0f);
                } else {
                    syncBtn.setEnabled(false);
                    syncBtn.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigationPending) {
            // Posting again after resume restarts the whole 2000 ms wait, not the time that was
            // left when the activity paused.
            navigationHandler.postDelayed(navigateRunnable, 2000);
        }
    }

    @Override
    protected void onPause() {
        // The callback is removed before super.onPause so navigation cannot fire while the
        // activity is in the background. The flag stays set so onResume can reschedule it.
        navigationHandler.removeCallbacks(navigateRunnable);
        super.onPause();
    }

    @OnClick(R.id.skip_btn)
    public void OnClickSkip(){
        // Skip stores true and sync stores false, both through the same presenter call.
        presenter.setInsuranceSkipped(true);
        Intent emergencyContact = new Intent(getApplicationContext(), EmergencyContactActivity.class);
        emergencyContact.putExtra("coming_from",1);
        startActivity(emergencyContact);
        finish();

    }

    @OnClick(R.id.sync_btn)
    public void OnClickSync(){
        // Without this guard, a second tap during the delay would post a second navigation and
        // write the flag again.
        if (navigationPending) {
            return;
        }
        navigationPending = true;
        presenter.setInsuranceSkipped(false);
        Toast.makeText(getApplicationContext(),R.string.thank_submit, Toast.LENGTH_SHORT).show();
        // Navigation waits 2000 ms so the thank-you toast can be seen first. The Handler uses the
        // looper of the thread that created the activity, which is the UI thread.
        navigationHandler.postDelayed(navigateRunnable,2000);
    }

    /**
     * Builds the same intent as the skip path, but runs later from navigateRunnable.
     */
    private void navigateToEmergencyContact() {
        Intent emergencyContact = new Intent(getApplicationContext(), EmergencyContactActivity.class);
        emergencyContact.putExtra("coming_from",1);
        startActivity(emergencyContact);
        finish();
    }

    @OnClick(R.id.back_iv)
    public void OnClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The sign-up confirmation screen is started after the default back handling, and then
        // this activity finishes.
        super.onBackPressed();
        Intent SignUpConfirmation = new Intent(getApplicationContext(), SignUpConfirmationActivity.class);
        startActivity(SignUpConfirmation);
        finish();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_insurance_details_sync;
    }
}
