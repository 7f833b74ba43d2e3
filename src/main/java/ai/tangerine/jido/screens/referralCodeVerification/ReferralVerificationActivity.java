/*
 * Screen where the user types a referral code and submits it. The text watcher sends each trimmed
 * edit to the presenter, which enables or disables the forward button. The button sends the field
 * text to submitReferral. The presenter later calls back to show loading, mark the code invalid,
 * show an error toast, or move on to account creation. The generated ViewBinding binds the views,
 * and the generated MembersInjector sets the presenter.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class ReferralVerificationActivity extends BaseActivity implements ReferralVerificationView {
    @BindView(R.id.nav_btn)
    AppCompatImageView navBtn;

    @BindView(R.id.referralET)
    TextInputEditText referralET;

    @BindView(R.id.invalid_referral_TV)
    AppCompatTextView invalidReferralTV;

    @BindView(R.id.toolbar_small)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    /**
     * ReferralVerificationActivity_MembersInjector assigns this field directly, so it cannot be
     * private.
     */
    ReferralVerificationPresenter presenter;

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.verification_title);
    }

    @Override
    protected void initData() {
        // The forward button starts disabled. Only a presenter callback, triggered by the watcher,
        // can enable it.
        addReferralTextWatcher();
        setNavEnabled(false);
        referralET.requestFocus();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_referral_verification;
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
    public void setNavEnabled(boolean enable) {
        if (enable) {
            navBtn.setEnabled(true);
            navBtn.setAlpha(1.0f);
        } else {
            navBtn.setEnabled(false);
            navBtn.setAlpha(0.5f);
        }
    }

    @OnClick(R.id.nav_btn)
    public void onNavBtnClick() {
        if (referralET != null) {
            // The raw field text is sent, without the trim that the watcher applies before
            // validation.
            String code = referralET.getText().toString();
            presenter.submitReferral(code);
        }
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void openCreateAccount() {
        // finish() removes this screen, so pressing Back from account creation does not return to
        // it.
        Intent intent = new Intent(this, CreateAccountActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showInvalidReferral() {
        // A red underline, visible error text and a disabled button together mark the code as
        // rejected. hideInvalidReferral reverses all three.
        setInvalidUnderline();
        showInvalidReferralText();
        setNavEnabled(false);
    }

    @Override
    public void hideInvalidReferral() {
        setValidUnderline();
        hideInvalidReferralText();
        setNavEnabled(true);
    }

    public void addReferralTextWatcher() {
        referralET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the trim, leading or trailing spaces neither fail the presenter's
                // checks nor count toward its length. For example, "  AB1 " arrives as "AB1".
                String text = s.toString().trim();
                presenter.onReferralTextChanged(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInvalidUnderline() {
        referralET.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.underline_red));
    }

    public void setValidUnderline() {
        referralET.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.underline_drawable));
    }

    public void showInvalidReferralText() {
        invalidReferralTV.setVisibility(View.VISIBLE);
    }

    public void hideInvalidReferralText() {
        // INVISIBLE rather than GONE keeps the message's space in the layout, so the form does not
        // shift.
        invalidReferralTV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
