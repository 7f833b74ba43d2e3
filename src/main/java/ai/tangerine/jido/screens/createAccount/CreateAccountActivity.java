/*
 * Runs account creation as four pages in a non-swipeable ViewPager: full name, mobile number, OTP
 * and password. The single nav button and the back keys drive the flow through performStepAction,
 * goToNextStep and goToPreviousStep, which read the pager's current page and call into the
 * matching fragment. The activity holds the collected data: the name, user name, password and
 * country id go into one CreateUserRequest, while the mobile number, country code and full number
 * are kept in fields. A row of six step views shows progress and is updated on every page change.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.request.CreateUserRequest;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameFragment;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberFragment;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpFragment;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordFragment;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import timber.log.Timber;

public class CreateAccountActivity extends BaseActivity implements CreateAccountView {

    @BindView(R.id.view_pager)
    NoSwipeViewPager viewPager;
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
    @BindView(R.id.nav_btn)
    AppCompatImageView navBtn;
    @BindView(R.id.toolbar_create_account)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    /**
     * Injected by CreateAccountActivity_MembersInjector and returned by getPresenter; no other
     * code in this class uses it.
     */
    CreateAccountPresenter presenter;

    /**
     * Fragments
     */
    private Fragment[] fragments = new Fragment[]{
        new FullNameFragment(),
        new MobileNumberFragment(),
        new OtpFragment(),
        new PasswordFragment()
    };
    /**
     * fragments is indexed by the step constants below, and StepPagerAdapter.instantiateItem
     * replaces its entries, so the casts elsewhere act on the fragments the pager holds.
     */
    private final int fragmentCount = fragments.length;

    /**
     * Step constants equal pager positions and fragments indices; they are compile-time constants
     * so they can serve as switch labels.
     */
    private final int fullNameStep = 0;
    private final int mobileNumberStep = 1;
    private final int otpStep = 2;
    private final int passwordStep = 3;
    /**
     * Set in initData to fragmentCount + 3, that is 7, which bounds the loop in
     * updateStepIndicators.
     */
    private int totalSteps = 0;
    private CreateUserRequest createUserRequest;

    /**
     * Page index last read from the pager. It is refreshed at the start of each nav or back
     * action, not tracked by page-change events.
     */
    private int currentStep;

    /**
     * Kept outside createUserRequest and passed with countryCode to the OTP fragment's
     * validateOtp.
     */
    private String mobileNumber;
    private String countryCode;
    /**
     * Shown on the OTP page when goToNextStep arrives there.
     */
    private String fullNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_account;
    }

    /**
     * Creates the request before any setter can use it, installs the adapter, and starts with the
     * nav button disabled.
     */
    @Override
    protected void initData() {
        createUserRequest = new CreateUserRequest();
        totalSteps = fragmentCount + 3;
        StepPagerAdapter pagerAdapter = new StepPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Every page change, whether from the nav button, back or the redirect, hides the keyboard
        // and redraws the step indicators.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int state) {
                hideKeyboard();
                updateProgress(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        viewPager.setOffscreenPageLimit(0);
        // goToNextStep disables the button again on each forward move, and goToPreviousStep
        // re-enables it.
        setNavButtonEnabled(false);
        handleRedirect();
    }

    /**
     * When the intent carries REDIRECT_CONFIRMATION, the flow opens directly on the last page,
     * index 3 (password). Progress is updated explicitly, and the keyboard is hidden again after
     * 200 ms.
     */
    private void handleRedirect() {
        if(getIntent().hasExtra("REDIRECT_CONFIRMATION")){
            viewPager.setCurrentItem(fragments.length - 1);
            new Handler().postDelayed(this::hideKeyboard, 200);
            updateProgress(fragments.length - 1);
        }
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.create_account_title);
    }

    /**
     * System back never closes the activity directly; it steps back through the pages, and only
     * from the first page does it leave for ReferralVerificationActivity.
     */
    @Override
    public void onBackPressed() {
        goToPreviousStep();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Makes the progress row visible, where nothing here hides it again, then updates the
     * indicators for the zero-based page index.
     */
    public void updateProgress(int state) {
        progressBar.setVisibility(View.VISIBLE);
        updateStepIndicators(state);
    }

    /**
     * The current page is read from the pager at click time, so performStepAction acts on the page
     * actually shown.
     */
    @OnClick(R.id.nav_btn)
    public void onNavBtnClick() {
        currentStep = viewPager.getCurrentItem();
        performStepAction();
    }

    public void setNavButtonEnabled(boolean enabled) {
        if (enabled) {
            navBtn.setEnabled(true);
        } else {
            navBtn.setEnabled(false);
        }
    }

    /**
     * Moves one page forward from currentStep, disables the nav button and prepares the new page:
     * the mobile page hides the nav button and clears its input, the OTP page shows the full
     * number and clears its fields, and the password page clears its password. There is no case
     * for the name page, since a forward move from a non-negative page never lands on 0.
     */
    public void goToNextStep() {
        viewPager.setCurrentItem(currentStep + 1);
        setNavButtonEnabled(false);
        // Read back from the pager so that currentStep matches the page actually selected.
        currentStep = viewPager.getCurrentItem();
        switch (currentStep) {
            case mobileNumberStep:
                MobileNumberFragment mobileNumberFragment = (MobileNumberFragment) fragments[currentStep];
                setNavButtonVisible(false);
                mobileNumberFragment.resetInput();
                break;
            case otpStep:
                Fragment fragment = fragments[currentStep];
                if (fragment instanceof OtpFragment) {
                    String userInput = getFullNumber();
                    OtpFragment otpFragment = (OtpFragment) fragment;
                    otpFragment.showPhoneNumber(userInput);
                    otpFragment.clearOtpFields();
                    otpFragment.initHeader();
                }
                break;
            case passwordStep:
                PasswordFragment passwordFragment = (PasswordFragment) fragments[currentStep];
                passwordFragment.clearPassword();
                break;
        }
    }

    /**
     * Only the name page advances here. On the mobile, OTP and password pages, the nav button
     * hands the collected data to the fragment and does not change page in this method.
     */
    public void performStepAction() {
        Fragment fragment = fragments[currentStep];
        switch (currentStep) {
            case fullNameStep:
                goToNextStep();
                break;
            case mobileNumberStep:
                if (fragment instanceof MobileNumberFragment) {
                    MobileNumberFragment mobileNumberFragment = (MobileNumberFragment) fragment;
                    mobileNumberFragment.onPhoneChanged(createUserRequest.getUserName());
                }
                break;
            case otpStep:
                if (fragment instanceof OtpFragment) {
                    OtpFragment otpFragment = (OtpFragment) fragment;
                    otpFragment.validateOtp(mobileNumber, countryCode);
                }
                break;
            case passwordStep:
                if (fragment instanceof PasswordFragment) {
                    PasswordFragment passwordFragment = (PasswordFragment) fragment;
                    passwordFragment.createUser(createUserRequest);
                }
                break;
        }
    }

    /**
     * Re-enables the nav button, then goes back by page. From the name page it opens
     * ReferralVerificationActivity and finishes this one. From the mobile page it returns to the
     * name page, shows the nav button and refreshes the name fragment. From the OTP or password
     * page it returns to the mobile page and clears its input.
     */
    public void goToPreviousStep() {
        setNavButtonEnabled(true);
        currentStep = viewPager.getCurrentItem();
        switch (currentStep) {
            case fullNameStep:
                startActivity(new Intent(this, ReferralVerificationActivity.class));
                finish();
                break;
            case mobileNumberStep:
                viewPager.setCurrentItem(0);
                setNavButtonVisible(true);
                Fragment nameFragment = fragments[0];
                if (nameFragment instanceof FullNameFragment) {
                    FullNameFragment fullNameFragment = (FullNameFragment) nameFragment;
                    fullNameFragment.refreshState();
                }
                break;
            // Both pages lead back to the mobile number page, so backing out of the password page
            // skips the OTP page.
            case otpStep:
            case passwordStep:
                viewPager.setCurrentItem(1);
                Fragment mobileFragment = fragments[1];
                if (mobileFragment instanceof MobileNumberFragment) {
                    ((MobileNumberFragment) mobileFragment).resetInput();
                }
                break;
        }
    }

    public void setNavButtonVisible(boolean visible) {
        if (visible) {
            navBtn.setVisibility(View.VISIBLE);
        } else {
            navBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar back arrow follows the same path as the system back key.
     */
    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        goToPreviousStep();
    }

    public void setName(String name) {
        createUserRequest.setName(name);
    }

    public void setMobileNumber(String phone) {
        this.mobileNumber = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPassword(String password) {
        createUserRequest.setPassword(password);
    }

    public void setCountryId(String countryId) {
        createUserRequest.setCountryId(countryId);
    }

    /**
     * Stores the argument as the request's user name, which performStepAction passes to the mobile
     * page's onPhoneChanged.
     */
    public void setUserName(String password) {
        createUserRequest.setUserName(password);
    }

    public String getUserName() {
        return createUserRequest.getUserName();
    }

    /**
     * Serves the four pre-built fragments by position; FragmentStatePagerAdapter saves and removes
     * fragment state as pages move out of range.
     */
    private class StepPagerAdapter extends FragmentStatePagerAdapter {

        StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * super.instantiateItem can return a fragment restored from saved state instead of the one
         * from getItem. Writing the result into fragments keeps later casts and calls on the
         * instance that is actually attached.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        /**
         * Every valid position returns the array entry, and positions outside 0 to 3 return null;
         * getCount limits the pager to 4 pages.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case fullNameStep:
                    return fragments[position];
                case mobileNumberStep:
                    return fragments[position];
                case otpStep:
                    return fragments[position];
                case passwordStep:
                    return fragments[position];
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return fragmentCount;
        }
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(String fullNumber) {
        this.fullNumber = fullNumber;
        Timber.d("fullNumber set %s", fullNumber);
    }

    // Dims all indicators, then highlights every step up to the given page
    public void updateStepIndicators(int step) {
        resetStepIndicators();
        // The loop runs to totalSteps (7), but highlightStep ignores 7, so steps 1 to step + 1 get
        // full alpha. For page 2 (OTP), steps 1, 2 and 3 are highlighted and steps 4 to 6 keep
        // their faded alphas.
        for (int i = 1; i <= totalSteps; i++) {
            if (i <= step + 1) {
                highlightStep(i);
            }
        }
    }

    /**
     * Restores the baseline fade, from full alpha on step one down to 0.18 on step six, so step
     * one is never dimmed.
     */
    private void resetStepIndicators() {
        stepOne.setAlpha(1.0f);
        stepTwo.setAlpha(0.7f);
        stepThree.setAlpha(0.45f);
        stepFour.setAlpha(0.35f);
        stepFive.setAlpha(0.25f);
        stepSix.setAlpha(0.18f);
    }

    /**
     * Only indices 1 to 6 map to views; any other index does nothing.
     */
    private void highlightStep(int i) {
        switch (i) {
            case 1:
                stepOne.setAlpha(1.0f);
                break;
            case 2:
                stepTwo.setAlpha(1.0f);
                break;
            case 3:
                stepThree.setAlpha(1.0f);
                break;
            case 4:
                stepFour.setAlpha(1.0f);
                break;
            case 5:
                stepFive.setAlpha(1.0f);
                break;
            case 6:
                stepSix.setAlpha(1.0f);
                break;
        }
    }
}
