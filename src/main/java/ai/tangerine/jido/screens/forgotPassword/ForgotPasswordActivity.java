/*
 * Runs a three-page forgot-password flow in a pager that cannot be swiped: mobile number, then
 * OTP, then new password. initData reads the intent extras, builds the page fragments, sizes the
 * progress bar and attaches the adapter. The nav button reads the pager's current index and hands
 * the page's input to that page's fragment. goToNextPage advances the pager and prepares the page
 * it lands on. The setters hold the phone number, country code, OTP and password for the later
 * pages to use, and the adapter writes each live fragment back into the shared fragments array.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPFragment;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPView;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordFragment;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPFragment;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class ForgotPasswordActivity extends BaseActivity
        implements ForgotPasswordView {
    /**
     * Read from the "coming_from" extra and defaulting to 0; it is passed to the mobile page
     * factory, and the value 1 locks the mobile number field whenever page 0 is selected.
     */
    public int comingFrom;
    @BindView(R.id.nav_btn)
    ImageView navBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.view_pager)
    NoSwipeViewPager viewPager;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.validation_message)
    AppCompatTextView validationMessageTV;
    /**
     * Passed with otp to OtpFPFragment.verifyOtp; both are filled only through their setters.
     */
    private String mobileCountryCode;
    private String otp;
    /**
     * Page fragments by index: 0 mobile, 1 OTP, 2 new password; submitCurrentPage, goToNextPage
     * and refreshMobileFragment all index into it, and the adapter replaces entries with the
     * instances it actually shows.
     */
    private Fragment[] fragments;
    private int pageCount;
    private String phoneNumber;
    private String newPassword;
    private String formattedPhoneNumber;
    /**
     * Index of the page being submitted or shown; set on each nav click and advanced by
     * goToNextPage.
     */
    private int currentPage;
    @Inject
    ForgotPasswordPresenter presenter;

    @Override
    protected void initData() {
        readIntentExtras();
        // Always 3 here, since readIntentExtras builds a three-element array; getCount and the
        // progress maximum both use it.
        pageCount = fragments.length;
        progressBar.setMax(pageCount);
        setupViewPager();
        setNavButtonEnabled(false);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.forgot_password_title);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.nav_btn)
    public void onNavBtnClick() {
        // Refreshed from the pager before submitting so the fragment chosen matches the page on
        // screen.
        currentPage = viewPager.getCurrentItem();
        submitCurrentPage();
    }

    /**
     * Enables the nav button only on the last page and moves the progress bar; for example
     * position 1 gives progress 2 of 3 with the button disabled.
     */
    private void onPageChanged(int position) {
        if (position == pageCount - 1) {
            setNavButtonEnabled(true);
        } else {
            setNavButtonEnabled(false);
        }
        progressBar.setProgress(position + 1);
        if (position == 0) {
            // Lock the mobile number field when the screen was opened with coming_from set to 1
            refreshMobileFragment();
        }
    }

    /**
     * Shows the message for a string resource id; the mismatch message gets its own icon, and
     * every other id gets the other icon.
     */
    public void showValidationError(int id) {
        validationMessageTV.setVisibility(View.VISIBLE);
        validationMessageTV.setText(id);
        // Drawable resource ids of the message icon
        if (id == R.string.forgot_passwords_mismatch) {
            validationMessageTV.setCompoundDrawablesWithIntrinsicBounds(2131231287, 0, 0, 0);
        } else {
            validationMessageTV.setCompoundDrawablesWithIntrinsicBounds(2131231285, 0, 0, 0);
        }
    }

    public void hideValidationError() {
        validationMessageTV.setVisibility(View.GONE);
    }

    /**
     * The cast relies on slot 0 holding the mobile number fragment, which readIntentExtras and the
     * adapter's write-back both keep true.
     */
    private void refreshMobileFragment() {
        if (comingFrom == 1) {
            ((MobileNumberFPFragment) fragments[0]).lockMobileNumber();
        }
    }

    public void setNavButtonEnabled(boolean enabled) {
        if (enabled) {
            navBtn.setEnabled(true);
        } else {
            // Make the button non clickable
            navBtn.setEnabled(false);
        }
    }

    /**
     * Moves one page forward and re-reads the index the pager settled on. On arrival at the OTP
     * page it shows the formatted number and clears any earlier OTP entry; on arrival at the
     * password page it shows the minimum-length message at once.
     */
    public void goToNextPage() {
        viewPager.setCurrentItem(currentPage + 1);
        currentPage = viewPager.getCurrentItem();

        if (currentPage == 1) {
            Fragment page = fragments[currentPage];
            if (page instanceof OtpFPFragment) {
                OtpFPFragment otpPage = (OtpFPFragment) page;
                otpPage.showPhoneNumber(getFormattedPhoneNumber());
                otpPage.resetOtp();
            }
        }
        if (currentPage == 2) {
            showValidationError(R.string.forgot_password_min_length_error);
        }
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Dispatches on currentPage; each instanceof guard means a fragment of the wrong type in a
     * slot does nothing, and indexes outside 0 to 2 do nothing.
     */
    public void submitCurrentPage() {
        Fragment currentFragment = fragments[currentPage];
        switch (currentPage) {
            case 0:
                if (currentFragment instanceof MobileNumberFPFragment) {
                    MobileNumberFPView view = ((MobileNumberFPView) currentFragment);
                    // phoneNumber is null here unless a non-empty PHONE_NUMBER extra or
                    // setPhoneNumber supplied one.
                    view.submitPhoneNumber(phoneNumber);
                }
                break;
            case 1:
                if (currentFragment instanceof OtpFPFragment) {
                    ((OtpFPFragment) currentFragment).verifyOtp(mobileCountryCode, otp);
                }
                break;
            case 2:
                if (currentFragment instanceof NewPasswordFragment) {
                    ((NewPasswordFragment) currentFragment).submitPassword();
                }
                break;
        }
    }

    public void setPhoneNumber(String mobile) {
        phoneNumber = mobile;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMobileCountryCode(String countryCode) {
        mobileCountryCode = countryCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setNewPassword(String password) {
        newPassword = password;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public void setFormattedPhoneNumber(String phoneNumber) {
        formattedPhoneNumber = phoneNumber;
    }

    /**
     * An absent or empty PHONE_NUMBER extra leaves phoneNumber unchanged; each call creates a
     * fresh set of page fragments.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("PHONE_NUMBER")) {
            String phone = intent.getStringExtra("PHONE_NUMBER");
            if (!TextUtils.isEmpty(phone)) {
                setPhoneNumber(phone);
            }
        }
        comingFrom = getIntent().getIntExtra("coming_from", 0);
        fragments = new Fragment[]{
                MobileNumberFPFragment.newInstance(comingFrom),
                new OtpFPFragment(),
                new NewPasswordFragment()};
    }

    /**
     * Only onPageSelected is acted on; the scroll callbacks are left empty.
     */
    public void setupViewPager() {
        ForgotPasswordPagerAdapter pagerAdapter = new ForgotPasswordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ForgotPasswordActivity.this.onPageChanged(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    /**
     * Serves the pages from the fragments array, with the count taken from pageCount.
     */
    private class ForgotPasswordPagerAdapter extends FragmentStatePagerAdapter {
        ForgotPasswordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment restored from saved state rather than the
            // one getItem returned, so storing it keeps fragments pointing at the instance that is
            // really displayed.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 come from the array; any other position returns null, which
            // getCount of 3 keeps from being requested.
            switch (position) {
                case 0:
                case 1:
                case 2:
                    return fragments[position];
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}
