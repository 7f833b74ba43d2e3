/*
 * Lets a user edit a stored profile (name, email, city, date, gender, vehicle details, fuel
 * capacity and picture) and hands the edited values to ProfileEditPresenter for saving. A cached
 * profile arrives through showProfile and becomes the baseline that later edits are measured
 * against. Most listeners compare a widget's current value with that baseline via
 * presenter.hasChanged and record the outcome in one flag of editState, and updateSaveButton
 * enables saving only while some flag is set. The picture goes from camera or gallery to the crop
 * screen and then into imageFile, and the city comes back from a Places autocomplete screen, each
 * step returning through onActivityResult.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.NotificationFlags;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.FileUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import permissions.dispatcher.PermissionRequest;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * Serves as the presenter's view, the date picker's callback and the Play services
 * connection-failure listener, whose handler here has an empty body.
 */
public class ProfileEditActivity extends BaseActivity implements ProfileEditView, DatePickerDialog.OnDateSetListener, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.profile_avatar_iv)
    CircleImageView imgProfile;
    @BindView(R.id.name_et)
    AppCompatEditText etName;
    @BindView(R.id.email_et)
    AppCompatEditText emailET;
    @BindView(R.id.registration_number_tv)
    AppCompatEditText registrationNumberET;
    @BindView(R.id.registration_num_label)
    AppCompatTextView registrationNumberLabelTV;
    @BindView(R.id.city_tv)
    AppCompatTextView cityTV;
    @BindView(R.id.dob_tv)
    AppCompatTextView dobTV;
    @BindView(R.id.make_model_label)
    AppCompatTextView makeModelLabelTV;
    @BindView(R.id.email_label)
    AppCompatTextView emailLabel;
    @BindView(R.id.make_model_et)
    AppCompatEditText vehicleMakeModelET;
    @BindView(R.id.manufacturing_year_tv)
    AppCompatTextView manufacturingYearTV;
    @BindView(R.id.manufacturing_year_label)
    AppCompatTextView manufacturingYearLabel;
    @BindView(R.id.fuel_capacity_et)
    AppCompatEditText fuelCapacityET;
    @BindView(R.id.fuel_capacity_tv)
    AppCompatTextView fuelCapacityTV;
    @BindView(R.id.vehicle_fuel_type_tv)
    AppCompatTextView vehicleFuelTypeTV;
    @BindView(R.id.vehicle_fuel_type_label)
    AppCompatTextView vehicleFuelTypeLabelTV;
    @BindView(R.id.fuel_spinner)
    AppCompatTextView fuelSpinner;
    @BindView(R.id.vin_number_tv)
    AppCompatTextView vinNumberTV;
    @BindView(R.id.vin_num_label)
    AppCompatTextView vinNumberLabel;
    @BindView(R.id.update_image_tv)
    AppCompatTextView updateImageTV;
    @BindView(R.id.fuel_capacity_layout)
    ConstraintLayout fuelCapacityLayout;
    @BindView(R.id.fuelCapacityViewMode)
    ConstraintLayout fuelCapacityViewMode;
    @BindView(R.id.fuelCapacityEditMode)
    ConstraintLayout fuelCapacityEditMode;
    @BindView(R.id.country_code_tv)
    AppCompatTextView countryCodeTV;
    @BindView(R.id.gender_spinner)
    Spinner spinner;
    @BindView(R.id.phone_tv)
    AppCompatTextView etPhoneNumber;
    @BindView(R.id.menu_options)
    AppCompatTextView saveMenuItem;
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    ProfileEditPresenter presenter;

    /**
     * Cropped picture chosen in this session. It stays null until a crop succeeds and is passed to
     * saveProfile either way.
     */
    private File imageFile;
    private AlertDialog photoDialog;
    /**
     * Guard against launching a second autocomplete screen on repeated city taps. It is cleared
     * when a result for defaultRequestCode comes back.
     */
    private boolean autocompleteOpen = false;
    /**
     * Content URI given to the camera as its output target. It is kept in a field because
     * onActivityResult reads it back to start the crop.
     */
    private Uri imageUri;
    /**
     * The camera and gallery request codes must differ from each other and from defaultRequestCode
     * so onActivityResult can tell the results apart.
     */
    private final int cameraRequestCode = 1100;
    private final int galleryRequestCode = 2200;
    private GetProfileResponse profile;
    private String deviceCountryCode = "";
    private boolean emailFixed = false;
    /**
     * Gender as the string of spinner position + 1, so "1" to "3" for real choices. It starts at
     * "0" until the spinner reports a selection, and this is the value saveProfile receives.
     */
    private String selectedGender = "0";
    /**
     * Previous spinner value, used to skip recomputing the gender flag when the same item is
     * reported again.
     */
    private String lastGender;
    /**
     * Date last accepted by showDob. This string, not the text in dobTV, is sent on save.
     */
    private String dob = "";
    private String fuelCapacity = "";
    /**
     * Compared case-insensitively with "Gal" in getFuelCapacity to decide whether a
     * gallon-to-liter conversion happens.
     */
    private String fuelUnit = "";
    /**
     * Request code for the city autocomplete screen.
     */
    private final int defaultRequestCode = 1;


    // Track the current users modifications
    private NotificationFlags editState = new NotificationFlags();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    protected void initData() {
        // Places must be initialized before openCityAutocomplete builds its intent. The text
        // watchers are attached last, so text written into the fields before that point does not
        // touch the edit flags.
        initPlaces();
        presenter.loadCachedProfile();
        enableVehicleFields();
        setupGenderSpinner();
        deviceCountryCode = DeviceUtils.getNetworkCountry(ProfileEditActivity.this);
        addTextWatchers();
    }

    private void initPlaces() {
        String apiKeyV2 = "YOUR_PLACES_API_KEY";
        // Places.initialize has to run before any Autocomplete intent is built.
        Places.initialize(getApplicationContext(), apiKeyV2);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupGenderSpinner() {
        String[] genderSelectionArray = getResources().getStringArray(R.array.gender_selection_array);
        //Initializing an ArrayAdapter
        final HintSpinnerAdapter spinnerArrayAdapter = new HintSpinnerAdapter(
                this, R.layout.spinner_layout_item, genderSelectionArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spinner.setAdapter(spinnerArrayAdapter);
        // Starts on the position equal to the count that HintSpinnerAdapter reports, rather than
        // on one of the first three positions.
        spinner.setSelection(spinnerArrayAdapter.getCount());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are zero-based, so position 0 becomes "1" and position 3 becomes "4".
                // Example: picking the second item gives "2".
                selectedGender = String.valueOf(position + 1);
                if (!selectedGender.equals("4")) {
                    // Only a real change of selection recomputes the gender flag against the
                    // profile's stored gender.
                    if (!lastGender.equals(selectedGender)) {
                        boolean value = presenter.hasChanged(selectedGender, String.valueOf(profile.getGender()));
                        editState.setRideAlerts(value);
                        updateSaveButton();
                    }
                } else {
                    // Position 3 is not accepted as a gender, so the spinner is reset to the
                    // profile's stored value, which fires this listener again with that position.
                    if (profile != null) {
                        setGenderSelection(profile.getGender());
                    }
                }
                // Recorded after both branches so the next callback can tell a repeat from a new
                // choice.
                lastGender = selectedGender;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setOnTouchListener(this::onSpinnerTouch);
    }

    /**
     * Returns false so the touch is not consumed and the spinner still opens its drop-down after
     * the keyboard is hidden.
     */
    private boolean onSpinnerTouch(View spinnerView, MotionEvent spinnerMotionEvent) {
        hideKeyboard();
        return false;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.profile_edit_title);
        saveMenuItem.setText(getResources().getString(R.string.save));
        // The 0.5 alpha matches the disabled look that updateSaveButton uses when no flag is set.
        saveMenuItem.setAlpha(0.5f);

    }


    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        hideKeyboard();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideKeyboard();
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
    public void onRetry() {
        hideLoading();
    }

    @Override
    public void showProfile(GetProfileResponse profile) {
        // Assigned first because showDob and the text watchers read the stored profile as the
        // baseline for their comparisons.
        this.profile = profile;
        // The profile's date string goes to the presenter here; the date label itself is written
        // only through showManufacturingDate.
        presenter.onManufacturingDateSet(profile.getDob());
        String dobProfile = profile.getDob();
        showDob(dobProfile);
        showEmail(profile.getEmail() != null ? profile.getEmail() : "");
        if (profile.getProfilePicMin() != null) {
            loadProfileImage(profile.getProfilePicMin());
        }
        // A stored email locks the field. emailFixed is then passed to saveProfile so the save
        // knows the email was not user-editable.
        if (profile.getEmail() != null) {
            emailET.setEnabled(false);
            emailET.setAlpha(0.4f);
            emailFixed = true;
            emailLabel.setAlpha(0.4f);
        }
        // Null profile values become empty strings, so the fields never show the text "null".
        etName.setText(profile.getFullName() != null ? profile.getFullName() : "");
        cityTV.setText(profile.getCityName() != null ? profile.getCityName() : "");
        if (profile.getCityName() != null) {
            cityTV.setAlpha(1.0f);
        }
        String vehicleBrand = "";
        // Brand and name are joined as "brand - name". A brand alone is shown by itself, and a
        // name without a brand leaves the field empty.
        if (profile.getVehicleBrand() != null && profile.getVehicleName() != null) {
            vehicleBrand = profile.getVehicleBrand() + " - " + profile.getVehicleName();
        } else if (profile.getVehicleBrand() != null && profile.getVehicleName() == null) {
            vehicleBrand = profile.getVehicleBrand();
        }
        vehicleMakeModelET.setText(vehicleBrand);
        registrationNumberET.setText(profile.getVehicleNumber() != null ? profile.getVehicleNumber() : "");
        // Phone number and country code are shown in text views, so they cannot be edited on this
        // screen.
        etPhoneNumber.setText(profile.getMobile());
        countryCodeTV.setText(profile.getCountryCode());
        // Gender codes outside 1 to 3 leave the spinner where it is.
        setGenderSelection(profile.getGender());
        updateSaveButton();
    }

    @Override
    public void clearInput() {
        // Only the fuel capacity field is emptied.
        fuelCapacityET.setText("");
    }

    @Override
    public void onSaveComplete() {
        finish();
    }


    @Override
    public void showError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to StoragePermissions together with this activity so it can call
        // back the handlers below.
        StoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.profile_avatar_iv)
    public void onAvatarClick() {
        // A tap on the avatar only requests storage permission; it does not open a picker.
        StoragePermissions.requestStoragePermission(this);
    }

    public void showPhotoOptions() {
        LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileEditActivity.this);
        builder.setView(inflater.inflate(R.layout.dialog_pick_photo_option, null));
        builder.setCancelable(true);
        // The dialog is kept in a field so openCamera and openGallery can dismiss it after
        // launching their screens.
        photoDialog = builder.create();
        photoDialog.show();
        // The option views are looked up after show(), once the dialog holds the inflated layout.
        AppCompatTextView cameraTV = photoDialog.findViewById(R.id.use_camera_tv);
        cameraTV.setOnClickListener(this::onCameraClick);
        AppCompatTextView galleryTV = photoDialog.findViewById(R.id.gallery_tv);
        galleryTV.setOnClickListener(this::onGalleryClick);
    }

    private void onCameraClick(View view) {
        openCamera();
    }

    private void onGalleryClick(View view) {
        openGallery();
    }


    void onStoragePermissionDenied() {
        showToast(R.string.permission_storage_denied);
    }

    void showStoragePermissionRationale(PermissionRequest request) {
        // The pending permission request is handed to showConfirmDialog along with the rationale
        // text.
        showConfirmDialog(R.string.permission_storage_rationale, request);
    }


    void onStoragePermissionNeverAskAgain() {
        showToastMessage(R.string.permission_storage_never_ask_again);
    }

    @OnClick(R.id.city_tv)
    public void onCityClick() {
        openCityAutocomplete();
    }

    public void openCityAutocomplete() {
        // The network check returns before the guard is set, so an offline tap never leaves
        // autocompleteOpen stuck at true.
        if (!DeviceUtils.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (autocompleteOpen) return;
        autocompleteOpen = true;
        // Set the fields to specify which types of place data to return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        // Start autocomplete activity.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setTypeFilter(TypeFilter.CITIES).build(this);
        startActivityForResult(intent, defaultRequestCode);
    }


    /**
     * Method to return the result of starting activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideKeyboard();
        // The guard is reset for every result with this code, whether the user picked, cancelled
        // or hit an error.
        if (requestCode == defaultRequestCode) {
            autocompleteOpen = false;
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // A null place leaves the city and its flag untouched.
                if (place != null) {
                    setCityName(place.getName());
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an error result, the status message is logged and the city is not changed.
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                hideKeyboard();
            }
        } else if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                if (resultUri == null) return;
                // The file system path from FileUtils serves both as the upload file and as the
                // source Glide loads for display.
                String path = FileUtils.getPath(ProfileEditActivity.this, resultUri);
                imageFile = new File(path);
                imgProfile.setVisibility(View.VISIBLE);
                loadProfileImage(path);
                if (imageFile != null) {
                    // Any new picture counts as a change, so the flag is set without comparing
                    // against the profile.
                    editState.setPaymentAlerts(true);
                    updateSaveButton();
                }
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Timber.e(error);
            }
        }
        // The photo was written to imageUri, so the camera's result intent is not read. The
        // capture result is passed straight to the crop screen.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            if (imageUri == null) return;
            startCrop(imageUri);
        }
        // Gallery results carry the chosen image's URI in the intent, and a null intent or URI
        // ends handling here.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            if (data == null) return;
            Uri uri = data.getData();
            if (uri == null) return;
            startCrop(uri);
        }
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = createImageFile();
            // The authority is the package name plus ".provider" and has to match a FileProvider
            // declared for the app, or getUriForFile throws.
            imageUri = FileProvider.getUriForFile(ProfileEditActivity.this,
                    (getApplicationContext()).getPackageName() + ".provider", file);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // With no camera app available nothing is launched, although imageUri has already been
            // set.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, cameraRequestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The options dialog is dismissed whether or not the camera launched or file creation
        // failed.
        if (photoDialog != null)
            photoDialog.dismiss();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The picker accepts any image MIME type.
        intent.setType("image/*");
        // Always show the chooser (if there are multiple options available)
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(Intent.createChooser(intent, "Select Image"), galleryRequestCode);
        }
        if (photoDialog != null)
            photoDialog.dismiss();
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JIDO_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts random characters between prefix and suffix, giving names like
        // "JIDO_yyyyMMdd_HHmmss_" plus digits plus ".jpg", so two shots in the same second do not
        // clash. The file lives in the app's external Pictures directory.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @OnClick(R.id.dob_tv)
    public void onClickDOB() {
        showDatePicker();
    }

    @Override
    public void showDob(String dob) {
        // A null date is ignored, leaving the previous value and its flag in place.
        if (dob != null) {
            this.dob = dob;
            // The flag compares the new date string with the profile's stored date string.
            boolean isChanged = presenter.hasChanged(dob, profile.getDob());
            editState.setScoreAlerts(isChanged);
            updateSaveButton();
        }
    }

    @Override
    public void showManufacturingDate(String date) {
        if (date != null) {
            // This is the only place in this class that writes the date label.
            dobTV.setText(date);
        }
    }

    public void showDatePicker() {
        DateTimeUtils.DatePickerFragment newFragment = new DateTimeUtils.DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The same year, month and day go to both presenter methods. DatePicker reports months
        // zero-based, so January arrives as 0.
        presenter.onDobPicked(year, month, day);
        presenter.onManufacturingDatePicked(year, month, day);
    }

    public void startCrop(Uri uri) {
        CropImage.ActivityBuilder activityBuilder = CropImage.activity(uri);
        // The crop screen is started for this activity, so its result returns through
        // onActivityResult.
        activityBuilder.start(this);
    }

    @OnClick(R.id.manufacturing_year_tv)
    public void OnClickManufacturingYear() {
        showManufacturingYearPicker();
    }

    public void showManufacturingYearPicker() {
        Calendar calendar = Calendar.getInstance();
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this, (selectedMonth, selectedYear) -> onMonthYearPicked(selectedMonth, selectedYear), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        // Year-only mode with a range from 1980 to the current year, opening on the current year,
        // so a future year cannot be picked.
        builder.setYearRange(1980, calendar.get(Calendar.YEAR))
                .setActivatedYear(calendar.get(Calendar.YEAR))
                .showYearOnly()
                .setOnYearChangedListener(selectedYear -> onManufacturingYearSelected(selectedYear))
                .build()
                .show();
    }

    /**
     * Required by the picker builder but empty; the year is handled by the year-changed listener
     * instead.
     */
    private static void onMonthYearPicked(int selectedMonth, int selectedYear) {

    }

    private void onManufacturingYearSelected(int selectedYear) {
        // The year is shown as text and compared as a string with the profile's manufacture date.
        manufacturingYearTV.setText("" + selectedYear);
        boolean isChanged = presenter.hasChanged(String.valueOf(selectedYear), profile.getManufacture_date());
        editState.setSystemAlerts(isChanged);
        updateSaveButton();
    }

    public void addTextWatchers() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only name leaves the name flag as it was.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    boolean isChanged = presenter.hasChanged(s.toString().trim(), profile.getFullName());
                    editState.setProfileAlerts(isChanged);
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that fails the email check clears the email flag. Valid text sets it only
                // if it differs from the stored email.
                if (DeviceUtils.isValidEmail(s.toString().trim())) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        boolean isChanged = presenter.hasChanged(s.toString().trim(), profile.getEmail());
                        editState.setChatAlerts(isChanged);
                        updateSaveButton();
                    }
                } else {
                    editState.setChatAlerts(false);
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        registrationNumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.hasChanged(s.toString().trim(), profile.getVehicleNumber());
                // The vehicle flag is set only while both the registration and the make-model
                // fields hold text, the same pairing that OnClickSave enforces.
                if (!TextUtils.isEmpty(vehicleMakeModelET.getText().toString().trim()) && !TextUtils.isEmpty(s.toString().trim())) {
                    editState.setReminderAlerts(true);
                    updateSaveButton();
                } else {
                    editState.setReminderAlerts(false);
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vehicleMakeModelET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.hasChanged(s.toString().trim(), profile.getVehicleBrand());
                // Mirrors the registration watcher with the roles swapped; both write the same
                // flag, so whichever field changes last decides it.
                if (!TextUtils.isEmpty(registrationNumberET.getText().toString().trim()) && !TextUtils.isEmpty(s.toString().trim())) {
                    editState.setReminderAlerts(true);
                    updateSaveButton();
                } else {
                    editState.setReminderAlerts(false);
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fuelCapacityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isChanged = presenter.hasChanged(s.toString().trim(), profile.getFuelCapacity());
                // The flag is set only when the value differs from the stored capacity and
                // validateNonZeroInput accepts the raw text; otherwise it is left as it was.
                if (isChanged && presenter.validateNonZeroInput(s.toString())) {
                    editState.setOtherAlerts(isChanged);
                    updateSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showEmail(String email) {
        if (email != null) {
            emailET.setText(email);
        }
    }

    public void updateSaveButton() {
        // Enabled state and alpha both come from hasAnyAlert, so the button looks dimmed exactly
        // when it cannot be pressed.
        saveMenuItem.setEnabled(editState.hasAnyAlert());
        if (editState.hasAnyAlert()) {
            saveMenuItem.setAlpha(1.0f);
        } else {
            saveMenuItem.setAlpha(0.5f);
        }
    }

    /**
     * Full alpha, enabled state and the normal text color make both vehicle fields and their
     * labels editable.
     */
    public void enableVehicleFields() {
        makeModelLabelTV.setAlpha(1.0f);
        vehicleMakeModelET.setAlpha(1.0f);
        vehicleMakeModelET.setEnabled(true);
        vehicleMakeModelET.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        registrationNumberET.setAlpha(1.0f);
        registrationNumberET.setEnabled(true);
        registrationNumberET.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        registrationNumberLabelTV.setAlpha(1.0f);
    }


    @OnClick(R.id.menu_options)
    public void OnClickSave() {
        String vehicleNo = registrationNumberET.getText().toString().trim();
        String vehicleBrandModel = vehicleMakeModelET.getText().toString().trim();
        // Exactly one of the two vehicle fields filled is rejected. Example: registration "AB12"
        // with an empty make-model shows the toast, while both empty or both filled go on to save.
        if ((TextUtils.isEmpty(vehicleNo) && !TextUtils.isEmpty(vehicleBrandModel)) || (!TextUtils.isEmpty(vehicleNo) && TextUtils.isEmpty(vehicleBrandModel))) {
            Toast.makeText(ProfileEditActivity.this, getResources().getString(R.string.complete_vehicle_details), Toast.LENGTH_LONG).show();
        } else {
            String nameText = etName.getText().toString();
            String cityText = cityTV.getText().toString();
            String vehicleManufacturingDateText = manufacturingYearTV.getText().toString();
            String emailText = emailET.getText().toString();
            // Converted to liters first when the unit is gallons.
            fuelCapacity = getFuelCapacity();
            // The dob field and the emailFixed lock are passed along with the on-screen texts.
            presenter.saveProfile(nameText, cityText, vehicleNo, vehicleBrandModel, vehicleManufacturingDateText, dob, selectedGender, emailText, fuelCapacity, imageFile, emailFixed);
        }
    }

    public void setGenderSelection(int sex) {
        // Codes 1 to 3 map to positions 0 to 2, so sex 2 selects position 1. Zero, negative values
        // and values of 4 or more are ignored.
        if (sex > 0 && sex < 4)
            spinner.setSelection(sex - 1);
    }

    public void loadProfileImage(String imageUrl) {
        // The same default drawable is shown while loading and if loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
        // Glide is bound to the application context rather than to this activity. The same call
        // loads remote URLs and local file paths.
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .apply(options)
                .into(imgProfile);
        // After any image load, the label under the avatar switches to the update text.
        updateImageTV.setText(getResources().getString(R.string.update_picture));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public void setCityName(String cityName) {
        cityTV.setText(cityName);
        // Full alpha marks the city as filled in.
        cityTV.setAlpha(1.0f);
        // The city flag compares the picked name with the profile's stored city name.
        boolean isChanged = presenter.hasChanged(cityName, profile.getCityName());
        editState.setPromoAlerts(isChanged);
        updateSaveButton();
    }

    public String getFuelCapacity() {
        // The typed text is stored back into the fuelCapacity field.
        fuelCapacity = fuelCapacityET.getText().toString();
        if (TextUtils.isEmpty(fuelCapacity)) {
            // Empty input returns "" without parsing.
            return "";
        } else {
            // Example: with "10" typed and fuelUnit "gal", the result is the string of
            // DeviceUtils.gallonToLiter(10f). With any other unit, "10" is returned as typed.
            if (fuelUnit.equalsIgnoreCase("Gal")) {
                fuelCapacity = String.valueOf(DeviceUtils.gallonToLiter(Float.parseFloat(fuelCapacity)));
            }
            return fuelCapacity;
        }
    }
}
