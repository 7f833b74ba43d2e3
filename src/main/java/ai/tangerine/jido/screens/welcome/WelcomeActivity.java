/*
 * Welcome screen that sends the user to sign-in or sign-up and shows a terms line whose privacy
 * part can be tapped. The base activity is expected to inflate the layout from getLayoutResId,
 * bind the views, and call initViews and initData. initData sets the sign-in label and builds the
 * terms span, so the views must be bound before it runs. The injected presenter is handed back
 * through getPresenter.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.login.LoginActivity;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class WelcomeActivity extends BaseActivity implements WelcomeView {

    @BindView(R.id.sign_in_account)
    AppCompatTextView btnSignIn;

    @BindView(R.id.welcome_msg)
    AppCompatTextView welcome_msg;

    @BindView(R.id.welcome_tagline)
    AppCompatTextView welcome_tagLine;

    @BindView(R.id.terms_policy)
    AppCompatTextView termsPolicy;

    @BindView(R.id.welcome_illustration)
    AppCompatImageView welcomeIllustrationIV;

    /**
     * Set by WelcomeActivityMembersInjector; WelcomeModule builds it with this activity as its
     * view.
     */
    @Inject
    WelcomePresenter presenter;

    @Override
    protected void initData() {
        // getText returns a CharSequence, and toString drops any styling from the resource.
        String signInText = getText(R.string.already_have_account).toString();
        btnSignIn.setText(signInText);


        setupTermsPolicy();
    }


    @OnClick(R.id.sign_in_account)
    public void onSignInClick() {

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        // Finishing removes the welcome screen from the back stack, so Back from login does not
        // return here. Sign-up below does not finish, so Back from it returns to this screen.
        finish();
    }

    @OnClick(R.id.sign_up)
    public void onSignUpClick() {
        Intent intent = new Intent(getApplicationContext(), ReferralVerificationActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_welcome_new;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }


    // Makes the part of the terms text starting at "Privacy" open the privacy policy
    private void setupTermsPolicy() {
        String text = getString(R.string.terms_policy);
        SpannableString spannableString = new SpannableString(text);
        // The span runs from the first "Privacy" in the resource text to its end, so the string
        // must contain that word. A tap anywhere in that range opens the policy.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        }, text.indexOf("Privacy"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsPolicy.setText(spannableString);
        // A TextView only passes touches to a ClickableSpan when LinkMovementMethod is set.
        termsPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }


    public void openPrivacyPolicy() {
        Intent privacyIntent = DeviceUtils.getPrivacyPolicyIntent();
        startActivity(privacyIntent);
    }

}
