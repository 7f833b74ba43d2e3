/*
 * Runs a five-page profile setup flow for picture, email, date of birth, city and gender, holding
 * each entered value in fields of the activity while a presenter handles formatting, saving and
 * uploads. The pages sit in a non-swipeable pager whose adapter keeps the fragments array pointing
 * at the attached instances, so results from the camera, gallery, cropper, date picker and Places
 * autocomplete reach the right page by index. Picking a picture goes camera or gallery, then the
 * cropper, then stores the cropped file for upload. The save methods record a target page in
 * currentPage before calling the presenter, and navigateToNextStep later moves the pager there.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureFragment;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.FileUtils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public class BasicInfoActivity extends BaseActivity implements BasicInfoView,
        DatePickerDialog.OnDateSetListener {

    /**
     * Set by BasicInfoActivity_MembersInjector from the presenter provider; initData calls start
     * on it, so it must be set before initData runs.
     */
    BasicInfoPresenter presenter;

    /**
     * Kept so launchCamera and launchGallery can dismiss it after starting their pickers; each
     * showPhotoOptionDialog call replaces it with a new dialog.
     */
    private AlertDialog photoOptionDialog;

    @BindView(R.id.viewPager)
    NoSwipeViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Request code for the Places autocomplete screen, matched first in onActivityResult.
     */
    private final int autocompleteRequestCode = 1;

    /**
     * Stops startCityAutocomplete from opening a second autocomplete screen; cleared only when the
     * autocomplete result comes back.
     */
    private boolean autocompleteInProgress = false;

    /**
     * Number of pager pages and the upper bound navigateToField accepts, so pages 0 to 4 are
     * valid.
     */
    private final int pageCount = 5;

    /**
     * Page to show on navigateToNextStep, set by the save and upload methods; the initial -1 is
     * out of range, so navigateToNextStep does nothing until one of them runs.
     */
    private int currentPage = -1;
    /**
     * Pages in pager order: 0 picture, 1 email, 2 date of birth, 3 city, 4 gender;
     * onActivityResult, showDob and onCitySelected cast entries by these indices, so reordering
     * means changing those casts too.
     */
    Fragment[] fragments = {
            new ProfilePictureFragment(),
            new ProfileEmailFragment(),
            new ProfileDobFragment(),
            new ProfileCityFragment(),
            new ProfileGenderFragment()
    };

    /**
     * Cropped image to upload; null until a crop succeeds, and handed to the presenter as is by
     * uploadProfilePicture.
     */
    private File imageFile;
    /**
     * File URI the camera writes to; onActivityResult crops from this saved value, not from the
     * returned intent.
     */
    private Uri cameraImageUri;
    private final int cameraRequestCode = 1100;
    private final int galleryRequestCode = 2200;
    /**
     * Set from the loaded profile or after an upload; null or empty marks the picture as missing.
     */
    private String profilePicPath;
    /**
     * Empty strings and gender -1 mean not yet set, and getFirstMissingField and getMissingFields
     * test them that way.
     */
    private String email = "";
    private String dob = "";
    private String city = "";
    private int gender = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Places is set up before anything can call startCityAutocomplete, and the adapter is attached
     * only after the presenter has started.
     */
    @Override
    protected void initData() {
        initPlaces();
        presenter.start();
        viewPager.setOffscreenPageLimit(0);
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
    }

    private void initPlaces() {
        Places.initialize(getApplicationContext(),
                "YOUR_PLACES_API_KEY");
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Delegates to PhotoPermissions, which opens the photo option dialog only for its own request
     * code with every permission granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * The click listeners are attached after show() because an AlertDialog installs its content
     * when first shown, so findViewById would return null before that.
     */
    public void showPhotoOptionDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        photoOptionDialog = new AlertDialog.Builder(this)
                .setView(layoutInflater.inflate(R.layout.dialog_pick_photo_option, null))
                .setCancelable(true)
                .create();
        photoOptionDialog.show();
        ((AppCompatTextView) photoOptionDialog.findViewById(R.id.use_camera_tv)).
                setOnClickListener(this::onUseCameraClicked);
        ((AppCompatTextView) photoOptionDialog.findViewById(R.id.gallery_tv)).
                setOnClickListener(this::onGalleryClicked);
    }

    private void onUseCameraClicked(View view) {
        launchCamera();
    }

    private void onGalleryClicked(View view) {
        launchGallery();

    }

    /**
     * Routes each returning screen by request code: autocomplete sets the city, the cropper stores
     * the image file and shows it on page 0, and camera or gallery results are passed to the
     * cropper, which returns here again under its own code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == autocompleteRequestCode) {
            // Cleared for every autocomplete result, cancel included, so the city screen can be
            // opened again.
            autocompleteInProgress = false;
            hideKeyboard();
            if (resultCode == RESULT_OK) {

                Place place = Autocomplete.getPlaceFromIntent(data);
                if (place != null) {
                    onCitySelected(place.getName());
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                if (resultUri == null) {
                    return;
                }
                // The content URI is turned into a file path so the presenter can upload it as a
                // File.
                String path = FileUtils.getPath(this, resultUri);
                imageFile = new File(path);
                ProfilePictureFragment fragment = (ProfilePictureFragment) fragments[0];
                if (fragment != null) {
                    fragment.showProfileImage(resultUri);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Timber.e(result.getError());
            }
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                if (resultUri == null) {
                    return;
                }
                String path = FileUtils.getPath(this, resultUri);
                // Only paths containing jpg, jpeg or png are accepted; a .gif path, for example,
                // returns here without touching imageFile or the picture page.
                if (!path.contains(".jpg") && !path.contains(".jpeg") && !path.contains(".png")) {
                    return;
                }
                imageFile = new File(path);
                ProfilePictureFragment fragment = (ProfilePictureFragment) fragments[0];
                if (fragment != null) {
                    fragment.showProfileImage(resultUri);
                }
            }
        }
        // The camera wrote to cameraImageUri, so that saved URI is cropped; a null value means no
        // capture file was ever set up.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            if (cameraImageUri == null) {
                return;
            }
            CropImage.activity(cameraImageUri)
                    .start(this);
        }
        // The gallery returns the chosen image's URI in the result intent, and that URI is opened
        // in the cropper.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri selectedImage = data.getData();
            if (selectedImage == null) {
                return;
            }
            CropImage.activity(selectedImage)
                    .start(this);
        }
    }

    /**
     * Creates a temp file, exposes it through the FileProvider and asks the camera app to write
     * there; if file creation throws, no camera starts but the dialog is still dismissed.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            File imageFile = createImageFile();
            // The authority has to match a FileProvider declared for this app, otherwise
            // getUriForFile throws IllegalArgumentException, which is not caught here.
            cameraImageUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            // With no camera app installed, nothing is launched and no result comes back.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoOptionDialog != null) {
            photoOptionDialog.dismiss();
        }
    }

    /**
     * Opens a chooser over image pickers; the dialog is dismissed whether or not a picker exists.
     */
    private void launchGallery() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        pickPhotoIntent.setType("image/*");
        if (pickPhotoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(Intent.createChooser(pickPhotoIntent,
                    getResources().getString(R.string.select_image)), galleryRequestCode);
        }
        if (photoOptionDialog != null) {
            photoOptionDialog.dismiss();
        }
    }

    /**
     * Builds a prefix of JIDO_, a yyyyMMdd_HHmmss stamp and an underscore; createTempFile then
     * appends a unique suffix and .jpg, so two captures in the same second still get different
     * files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = "JIDO_" + timeStamp + "_";
        // App-specific pictures directory; if it is unavailable this is null and createTempFile
        // falls back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Moves to the page last stored in currentPage; with -1 or any value outside 0 to 4 the pager
     * stays put.
     */
    @Override
    public void navigateToNextStep() {
        navigateToField(currentPage);
    }

    public void showDatePicker() {
        DialogFragment newFragment = new DateTimeUtils.DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Keeps the raw date for saving and shows only the presenter's formatted version on page 2.
     */
    @Override
    public void showDob(String date) {
        this.dob = date;
        ProfileDobFragment fragment = (ProfileDobFragment) fragments[2];
        String dobString = presenter.formatDob(date);
        if (fragment != null) {
            fragment.setDobText(dobString);
        }
    }

    /**
     * DatePicker gives month as 0 to 11, so March arrives as 2, and it is passed on unchanged.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        presenter.setDate(year, month, day);
    }

    /**
     * Saves all collected values, even empty ones, before finishing; gender goes as an int here,
     * whereas the other save methods send String.valueOf(gender), which turns an unset -1 into
     * "-1".
     */
    @OnClick(R.id.dismiss_option_iv)
    public void OnClickDismiss() {
        presenter.saveProfileDetails(email, city, gender, dob);
        hideKeyboard();
        finish();
    }

    /**
     * The network check comes before the in-progress guard, so an offline tap only shows a toast
     * and leaves the flag unset.
     */
    public void startCityAutocomplete() {
        if (!DeviceUtils.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (autocompleteInProgress) {
            return;
        }
        autocompleteInProgress = true;
        // Only the place name is read back in onActivityResult; the ID and coordinates are
        // requested but not used here.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.CITIES)
                .build(this);
        startActivityForResult(intent, autocompleteRequestCode);
    }

    public void onCitySelected(CharSequence name) {
        this.city = name.toString();
        // The instanceof test also covers a null slot, so the city is stored even when page 3 has
        // no fragment.
        Fragment fragment = fragments[3];
        if (fragment instanceof ProfileCityFragment) {
            ((ProfileCityFragment) fragment).setCity(name);
        }
    }

    public void setGender(int type) {
        this.gender = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Out-of-range positions are ignored; 5 or -1 leave the current page as it is.
     */
    @Override
    public void navigateToField(int pos) {
        if (pos >= 0 && pos < pageCount) {
            viewPager.setCurrentItem(pos);
        }
    }

    /**
     * Serves the pre-built fragments and records whichever instance the pager actually attaches.
     */
    private class PageAdapter extends FragmentStatePagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentStatePagerAdapter can restore a page from saved state without calling getItem,
         * so writing the returned fragment back keeps later casts such as fragments[0] aimed at
         * the attached instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        /**
         * Every case returns fragments[i]; any index outside 0 to 4 gives null.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {

                case 0:
                    return fragments[i];
                case 1:
                    return fragments[i];
                case 2:
                    return fragments[i];
                case 3:
                    return fragments[i];
                case 4:
                    return fragments[i];
            }
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * Checks in page order and returns the label of the first unset value, or an empty string when
     * all five are set; with a picture and an email but an empty dob, it returns the DOB label.
     */
    public String getFirstMissingField() {
        if (TextUtils.isEmpty(profilePicPath)) {
            return BasicInfoField.PROFILE_PICTURE.getLabel();
        }
        if (TextUtils.isEmpty(email)) {
            return BasicInfoField.EMAIL.getLabel();
        }
        if (TextUtils.isEmpty(dob)) {
            return BasicInfoField.DOB.getLabel();
        }
        if (TextUtils.isEmpty(city)) {
            return BasicInfoField.CITY.getLabel();
        }
        if (gender < 0) {
            return BasicInfoField.GENDER.getLabel();
        }
        return "";
    }

    /**
     * Records page i as the next target, then uploads imageFile; shouldGoToNextStep is passed to
     * the presenter unchanged.
     */
    public void uploadProfilePicture(int i, boolean shouldGoToNextStep) {
        this.currentPage = i;
        presenter.uploadPicture(imageFile, shouldGoToNextStep);
    }

    @Override
    public void setLoading(boolean isLoading) {
        showProgress(isLoading);
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Records page i as the next target, then saves only city, date and gender, with gender as
     * text such as "2"; email is left out.
     */
    public void saveWithGender(int i, boolean shouldGoToNextStep) {
        this.currentPage = i;
        presenter.saveCityDobGender(city, dob, String.valueOf(gender), shouldGoToNextStep);
    }

    /**
     * Same as saveWithGender but also sends email.
     */
    public void saveAllFields(int i, boolean shouldGoToNextStep) {
        this.currentPage = i;
        presenter.saveAllFields(email,
                city, dob, String.valueOf(gender), shouldGoToNextStep);
    }

    /**
     * Always passes true for shouldGoToNextStep and leaves currentPage as it is.
     */
    public void submitProfile() {
        presenter.saveCityDobGender(city, dob, String.valueOf(gender), true);
    }

    /**
     * Loads saved values into the fields; gender is taken only when it is 1, 2 or 3, so 0 or 4
     * keeps the previous value, which on a fresh screen is -1 and counts as missing.
     */
    @Override
    public void showProfile(GetProfileResponse data) {
        profilePicPath = data.getProfilePic();
        email = data.getEmail();
        dob = data.getDob();
        city = data.getCityName();
        if (data.getGender() > 0 && data.getGender() < 4) {
            gender = data.getGender();
        }
    }

    /**
     * Reports only the first missing label, not the full list from getMissingFields.
     */
    private void sendMissingFields() {
        String missingField = getFirstMissingField();
        presenter.sendMissingField(missingField);
    }

    /**
     * Marks the picture as present using the local file path; with no imageFile the previous path
     * is kept.
     */
    @Override
    public void onImageUploaded() {
        if (imageFile != null) {
            profilePicPath = imageFile.getAbsolutePath();
        }
    }

    /**
     * Limits sendMissingFields to the first onResume of this activity instance, so coming back
     * from the camera or autocomplete does not report again.
     */
    private boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            sendMissingFields();
            firstResume = false;
        }
    }

    /**
     * Same checks and order as getFirstMissingField, but collects every unset label; an empty list
     * means all five are set.
     */
    public ArrayList<String> getMissingFields() {
        ArrayList<String> fields = new ArrayList<>();
        if (TextUtils.isEmpty(profilePicPath)) {
            fields.add(BasicInfoField.PROFILE_PICTURE.getLabel());
        }
        if (TextUtils.isEmpty(email)) {
            fields.add(BasicInfoField.EMAIL.getLabel());
        }
        if (TextUtils.isEmpty(dob)) {
            fields.add(BasicInfoField.DOB.getLabel());
        }
        if (TextUtils.isEmpty(city)) {
            fields.add(BasicInfoField.CITY.getLabel());
        }
        if (gender < 0) {
            fields.add(BasicInfoField.GENDER.getLabel());
        }
        return fields;
    }

    /**
     * Hides the keyboard and finishes, like the dismiss button but without saving.
     */
    @Override
    public void navigateToProfile() {
        hideKeyboard();
        finish();
    }
}
