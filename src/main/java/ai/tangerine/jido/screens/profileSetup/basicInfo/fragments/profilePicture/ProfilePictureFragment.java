/*
 * Runs the profile-picture step of basic-info setup inside a BasicInfoActivity and forwards taps
 * on the avatar, the save button and the skip link to that activity. On every resume it reads the
 * first missing field and the full missing-field list from the activity and passes both to the
 * injected presenter. The presenter answers through setSkipPosition, setSkipText and
 * setSaveEnabled, which fill skipPosition, the skip link and skipAllowed. Those two fields are
 * later handed to the activity when the user skips or saves. showProfileImage takes the chosen
 * image URI and switches the layout into its update state.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;

import android.net.Uri;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.mapbox.mapboxsdk.Mapbox;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePictureFragment extends BaseFragment implements ProfilePictureView {
    ProfilePicturePresenter presenter;
    /**
     * -1 means no skip target. It stays -1 until the presenter sets a position, and the presenter
     * can itself pass -1 when the next missing field is not one it recognises.
     */
    private int skipPosition = -1;
    /**
     * Becomes true only when the picture is the last missing field, and it is handed to
     * uploadProfilePicture.
     */
    private boolean skipAllowed = false;

    private BasicInfoActivity activity;

    @BindView(R.id.profile_picture_iv)
    CircleImageView profileAvatarIV;

    @BindView(R.id.avatar_semi_transparent_iv)
    CircleImageView avatar_semi_transparent_iv;

    @BindView(R.id.save_image_btn)
    AppCompatButton saveImageBtn;


    @BindView(R.id.add_image_tv)
    AppCompatTextView addImageTV;
    @BindView(R.id.skip_to_email)
    AppCompatTextView skipTo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basic_info_profile_pic;
    }

    @Override
    protected void initViews(View view) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // click handlers check for null because this cached reference exists only after initViews
        // has run.
        activity = (BasicInfoActivity) getActivity();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.profile_picture_iv)
    public void OnClickProfilePic() {
        if (activity != null) {
            // Picking a photo is left to the activity. The chosen image comes back to this
            // fragment through showProfileImage.
            activity.showPhotoOptionDialog();
        }
    }

    public void showProfileImage(Uri url) {
        profileAvatarIV.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_image_holder_large)
                .error(R.drawable.ic_image_holder_large);
        // Glide is given an application context, so the request is not bound to this fragment's
        // lifecycle. The placeholder shows while the image loads, and the same drawable replaces
        // it if the load fails.
        Glide.with(Mapbox.getApplicationContext()).load(url).apply(options).into(profileAvatarIV);

        saveImageBtn.setVisibility(View.VISIBLE);
        // This uses the injected presenter, so injection must have run before the first image is
        // shown.
        addImageTV.setText(presenter.getUpdatePictureText());
        avatar_semi_transparent_iv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.skip_to_email)
    public void OnClickSkipEmail() {
        if (activity != null)
            activity.navigateToField(skipPosition);
    }

    @OnClick(R.id.save_image_btn)
    public void OnClickSaveImage() {
        if (activity != null)
            activity.uploadProfilePicture(skipPosition, skipAllowed);
    }

    @Override
    public void setSkipText(String text) {
        skipTo.setVisibility(View.VISIBLE);
        skipTo.setText(text);
    }

    @Override
    public void setSkipPosition(int skipPosition) {
        this.skipPosition = skipPosition;
    }

    public void refreshPresenter() {
        // getActivity() is read again here instead of the cached field, and nothing happens while
        // the fragment is detached.
        if (getActivity() != null) {
            String target = ((BasicInfoActivity) getActivity()).getFirstMissingField();
            presenter.updateSkipTarget(target, ((BasicInfoActivity) getActivity()).getMissingFields());
        }
    }

    public void refresh() {
        refreshPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing on each resume keeps the skip target in step with the activity's current
        // list of missing fields.
        refresh();
    }

    @Override
    public void setSaveEnabled(boolean saveAll) {
        this.skipAllowed = saveAll;
    }
}
