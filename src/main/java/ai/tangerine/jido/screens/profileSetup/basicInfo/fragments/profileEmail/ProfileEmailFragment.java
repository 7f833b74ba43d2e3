/*
 * Runs the email step of the basic-info flow. The fragment screens each keystroke and sends input
 * longer than four characters to the presenter. The presenter's verdict shows or hides the save
 * button and the error text, and stores either the accepted email or an empty string in the host
 * activity. Shortly after the page becomes visible, the fragment asks the presenter for the next
 * missing field and focuses the input. Skip and save clicks pass the chosen index and last-item
 * flag to the activity.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;

import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import timber.log.Timber;

public class ProfileEmailFragment extends BaseFragment implements ProfileEmailView {

    @BindView(R.id.email_et)
    TextInputEditText emailET;
    @BindView(R.id.skip_to_dob)
    AppCompatTextView skipTo;
    @BindView(R.id.save_email_btn)
    AppCompatButton saveImageBtn;
    @BindView(R.id.alert_msg_tv)
    AppCompatTextView alertMsgTV;

    /**
     * Captured in initViews and used by the watcher, the validity callbacks and the click
     * handlers; it is null until views are set up, and the click handlers check for that.
     */
    BasicInfoActivity activity;

    /**
     * Stays -1 until the presenter finds a date-of-birth, city or gender entry after email.
     */
    private int nextIndex = -1;
    /**
     * Only the presenter sets this to true, when email is the last missing field.
     */
    private boolean isLastItem = false;

    ProfileEmailPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basic_info_profile_email;
    }

    @Override
    protected void initViews(View view) {
        // Set before the watcher is added, because the watcher's short-input branch writes to the
        // activity.
        activity = (BasicInfoActivity) getActivity();
        watchEmailInput();
    }

    private void watchEmailInput() {
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A space clears the whole input
                if (s.toString().contains(" ")) {
                    // Clearing calls onTextChanged again with empty text, which takes the last
                    // branch.
                    emailET.setText("");
                } else if (s.length() > 4) {
                presenter.validateEmail(s.toString());
                } else {
                    saveImageBtn.setVisibility(View.INVISIBLE);
                    // Clearing the stored email keeps the activity from holding text that was
                    // never validated.
                    activity.setEmail("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    public void showValidEmail() {
        saveImageBtn.setVisibility(View.VISIBLE);
        alertMsgTV.setVisibility(View.INVISIBLE);
        emailET.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.underline_drawable));
        // The activity keeps the email only while it passes validation; every other path stores an
        // empty string.
        activity.setEmail(emailET.getText().toString());
    }

    @Override
    public void showInvalidEmail() {
        saveImageBtn.setVisibility(View.INVISIBLE);
        alertMsgTV.setVisibility(View.VISIBLE);
        emailET.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.underline_red));
        activity.setEmail("");
    }

    @OnClick(R.id.skip_to_dob)
    public void OnClickSkipToDob() {
        if (activity != null) {
            activity.navigateToField(nextIndex);
        }
    }

    @OnClick(R.id.save_email_btn)
    public void OnClickSaveEmail() {
        if (activity != null) {
            // Unlike the date-of-birth step, save here calls saveAllFields with the same index and
            // flag.
            activity.saveAllFields(nextIndex, isLastItem);
        }
    }

    @Override
    public void showSkipTo(String field) {
        skipTo.setVisibility(View.VISIBLE);
        skipTo.setText(field);
    }

    @Override
    public void setNextIndex(int index) {
        Timber.d("nextItem setSkipToFragment triggered");
        this.nextIndex = index;
    }

    public void submitEmail() {
        if (activity != null) {
            String missingCurrent = activity.getFirstMissingField();
            presenter.resolveNextItem(missingCurrent, activity.getMissingFields());
        }
    }

    public void refresh() {
        submitEmail();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser){
            // The refresh and focus run 200 ms later on the looper of the calling thread; hiding
            // the page again does not cancel them.
            new Handler().postDelayed(this::refreshAndFocus, 200);
        }
    }

    private void refreshAndFocus() {
        refresh();
        focusEmailField();
    }

    @Override
    public void setLastItem(boolean isLast) {
        this.isLastItem = isLast;
    }

    private void focusEmailField() {
        // emailET is null before binding and after unbind, and the delayed call can run at either
        // time.
        if(emailET != null){
            toggleKeyboard(emailET);
            emailET.requestFocus();
        }
    }
}
