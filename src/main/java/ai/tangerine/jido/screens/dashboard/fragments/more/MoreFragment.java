/*
 * Shows the user's profile summary (name, avatar and completion progress) and a list of actions:
 * contact by email, profile, settings, support and logout. initViews hides the support row and
 * draws whatever profile the presenter already holds, and onStart asks the presenter to fetch the
 * profile again. onProfileUpdated reads the presenter's current profile each time it runs, so
 * calling it again redraws the views. navigateToLogin marks the SDK session as logged out, clears
 * notifications and replaces the host activity with the login screen.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.datasdk.SdkController;
import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.login.LoginActivity;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportActivity;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity;
import ai.tangerine.jido.screens.settings.SettingsActivity;
import ai.tangerine.jido.util.NotificationHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreFragment extends BaseFragment implements MoreView {


    @BindView(R.id.profile_full_name) AppCompatTextView profileFullName;
    @BindView(R.id.profile_avatar) CircleImageView profileAvatarIV;
    @BindView(R.id.text_support) AppCompatTextView textSupport;
    @BindView(R.id.divider_support) View textSupportDivider;
    @BindView(R.id.support_icon) AppCompatImageView supportIconIV;
    @BindView(R.id.progressProfileCompletion) ProgressBar profileProgressBar;
    @BindView(R.id.steps_left_header_tv)
    AppCompatTextView stepsLeftHeaderTV;
    @BindView(R.id.steps_left_container)
    ConstraintLayout stepsLeftContainer;

    /**
     * Set by MoreFragment_MembersInjector. initViews already calls it, so injection must happen
     * before the view is created.
     */
    MorePresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initViews(View rootView) {
        // The support text, its divider and its icon are hidden together. Their click handlers
        // stay bound, but hidden views receive no taps.
        textSupport.setVisibility(View.GONE);
        textSupportDivider.setVisibility(View.GONE);
        supportIconIV.setVisibility(View.GONE);

        // Draws the profile the presenter already holds, without waiting for the fetch in onStart.
        onProfileUpdated();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        // The profile is fetched every time the fragment starts, not only the first time.
        super.onStart();

        // Fetching Profile call
        presenter.fetchProfile();
    }

    @OnClick({R.id.text_contact, R.id.contact_us_icon})
    public void onContactClick() {
        String[] email = {"support@mail.example"};
        // Skipped when the fragment is detached, because an activity is passed to the presenter.
        if (getActivity() != null) {
            presenter.sendEmail(email, "Jido Lite - Feedback", getActivity());
        }
    }


    @OnClick(R.id.view_edit_profile)
    public void onProfileClick() {
        startActivity(new Intent(getActivity(), ProfileViewActivity.class));
    }

    @OnClick({R.id.text_settings, R.id.settings_icon})
    public void onSettingsClick() {
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    @OnClick({R.id.text_support, R.id.support_icon})
    public void onSupportClick() {
        Intent intent = new Intent(getActivity(), OnDriveSupportActivity.class);
        intent.putExtra("EXTRA_FROM_OBD_MORE", true);
        startActivity(intent);
    }

    @OnClick({R.id.logout_tv, R.id.logout_icon})
    public void onLogoutClick() {
        // Notifications are cleared before presenter.logout. navigateToLogin clears them again
        // through the application context.
        if (getActivity() != null) {
            NotificationHelper.cancelAllNotifications(getActivity());
        }
        presenter.logout();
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
        showProgress(false);
    }

    @Override
    public void showError(String message) {
        if (getActivity()!=null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void navigateToLogin() {
        // If the fragment is detached, the whole sequence is skipped and the logged-in flag is
        // left unchanged.
        if (getActivity() != null) {
            // Setting the isLoggedIn value to false
            SdkController.setLoggedIn(getActivity().getApplicationContext(), false);
            // Cancels all the previous notifications
            NotificationHelper.cancelAllNotifications(getActivity().getApplicationContext());

            // finish removes this activity, so Back does not return to the logged-in screen.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            if (getActivity()!=null) { getActivity().finish();}
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onProfileUpdated() {
        GetProfileResponse profileResponse = presenter.getProfile();
        // A null profile leaves every view as it was.
        if (profileResponse != null) {
            // Set the full name
            profileFullName.setText(profileResponse.getFullName());

            // Load the avatar
            if (profileResponse.getProfilePicMin()!= null) {
                loadAvatar(profileResponse.getProfilePicMin());
            }

            // Set the user completion status
            int profileCompletion = profileResponse.getProfileCompletion();
            // Only exactly 100 hides the container. Any other value, including one above 100,
            // updates the text and the bar. For 60, the bar is set to 60 and the format string
            // receives 60 and "%" as separate arguments.
            if (profileCompletion == 100) {
                stepsLeftContainer.setVisibility(View.GONE);
            } else {
                if (getActivity() != null) {
                    // String.format uses the default locale here, which is why the DefaultLocale
                    // lint warning is suppressed on this method.
                    stepsLeftHeaderTV.setText(String.format(getActivity().getResources().getString(R.string.completed), profileCompletion, "%"));
                }
                profileProgressBar.setProgress(profileCompletion);
            }
        }
    }

    public void loadAvatar(String profilePicUrl) {
        // Skipped when the fragment is detached, because Glide is tied to the activity's
        // lifecycle.
        if (getActivity() != null) {
            // The same drawable is shown while the image loads and as a fallback for a null model.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(2131231342)
                    .fallback(2131231342);

            Glide.with(getActivity())
                    .load(profilePicUrl)
                    .apply(requestOptions)
                    .into(profileAvatarIV);
        }

    }

    @OnClick(R.id.steps_left_container)
    public void OnClickProfileProgress() {
        startActivity(new Intent(getActivity(), ProfileSetupActivity.class));
    }


}
