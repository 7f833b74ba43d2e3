/*
 * Shows a sign-up confirmation screen whose six step views are all made fully opaque when data is
 * initialised. Tapping the navigation button starts InsuranceSyncActivity in a fresh task and
 * closes this screen. The back button instead counts down, and leaves only after repeated presses.
 * The injected presenter reaches the base activity through getPresenter.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class SignUpConfirmationActivity extends BaseActivity implements SignUpConfirmationView {
    @BindView(R.id.progress_bar)
    LinearLayout progressBar;
    @BindView(R.id.step_one)
    View stepOne;
    @BindView(R.id.step_two)
    View stepTwo;
    @BindView(R.id.step_three)
    View stepThree;
    @BindView(R.id.step_four)
    View stepFour;
    @BindView(R.id.step_five)
    View stepFive;
    @BindView(R.id.step_six)
    View stepSix;
    @Inject
    SignUpConfirmationPresenter presenter;
    /**
     * Number of back presses that are absorbed with a toast before one really exits; see
     * onBackPressed.
     */
    private int backPressesLeft = 2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signup_confirmation;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        showAllSteps();
    }

    private void showAllSteps() {
        // Runs 1 through 6 inclusive, matching the six cases in showStep.
        for(int i = 1; i <= 6; i++){
            showStep(i);
        }
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.nav_btn)
    public void onClickNavigationBtn() {
        launchInsuranceSync();
        finish();
    }
    private void showStep(int number) {

        // Numbers outside 1 to 6 match no case and change nothing.
        switch (number) {
            case 1:
                stepOne.setAlpha(1);
                break;
            case 2:
                stepTwo.setAlpha(1);
                break;
            case 3:
                stepThree.setAlpha(1);
                break;
            case 4:
                stepFour.setAlpha(1);
                break;
            case 5:
                stepFive.setAlpha(1);
                break;
            case 6:
                stepSix.setAlpha(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Starting from 2, the first press drops the count to 1 and shows the toast, and the
        // second drops it to 0 and shows it again. Only the third press reaches this branch and
        // exits. The count is never reset, so it carries over for the life of this instance.
        if (backPressesLeft == 0) {
            super.onBackPressed();
            finish();
        } else {
            backPressesLeft--;
            Toast.makeText(SignUpConfirmationActivity.this, getResources().getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show();
        }
    }

    private void launchInsuranceSync() {
        Intent intent = new Intent(getApplicationContext(), InsuranceSyncActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the insurance screen as the root of a fresh
        // task and clears that task's existing activities, so back from there does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
