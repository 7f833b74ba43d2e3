/*
 * Shows the user's profile. Name, country code, phone and avatar are set directly from a
 * GetProfileResponse. The response is then passed to presenter.showProfile, and the optional city,
 * email, birth date, gender, vehicle make and registration rows are filled through the ProfileView
 * setters, each shown only when its value is non-empty. The profile is fetched again on every
 * resume, and the presenter is detached in onDestroy. The edit menu item opens
 * ProfileEditActivity, and the toolbar back control finishes this screen.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileEdit.ProfileEditActivity;
import ai.tangerine.jido.util.NotificationHelper;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileViewActivity extends BaseActivity implements ProfileView {

	@BindView(R.id.toolbar_small)
	Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	AppCompatTextView toolbarTitle;

	@BindView(R.id.profile_avatar)
	CircleImageView imgProfile;
	@BindView(R.id.name_tv)
	AppCompatTextView nameTV;
	@BindView(R.id.country_code_tv)
	AppCompatTextView countryCodeTV;
	@BindView(R.id.phone_tv)
	AppCompatTextView phoneNumberTV;
	@BindView(R.id.city_label)
	AppCompatTextView cityLabelTV;
	@BindView(R.id.city_tv)
	AppCompatTextView cityTV;
	@BindView(R.id.email_label)
	AppCompatTextView emailLabelTV;
	@BindView(R.id.email_tv)
	AppCompatTextView emailTV;
	@BindView(R.id.dob_label)
	AppCompatTextView dobLabelTV;
	@BindView(R.id.dob_tv)
	AppCompatTextView dobTv;
	@BindView(R.id.gender_label)
	AppCompatTextView genderLabelTV;
	@BindView(R.id.gender_tv)
	AppCompatTextView genderTV;
	@BindView(R.id.vin_num_label)
	AppCompatTextView vinNumberLabel;
	@BindView(R.id.vin_number_tv)
	AppCompatTextView vinNumberTV;
	@BindView(R.id.registration_num_label)
	AppCompatTextView registrationNumberLabelTV;
	@BindView(R.id.registration_number_tv)
	AppCompatTextView registrationNumberTV;
	@BindView(R.id.manufacturing_year_label)
	AppCompatTextView manufacturingYearLabel;
	@BindView(R.id.manufacturing_year_tv)
	AppCompatTextView manufacturingYearTV;
	@BindView(R.id.make_model_label)
	AppCompatTextView makeModelLabelTV;
	@BindView(R.id.make_model_tv)
	AppCompatTextView vehicleMakeModelTV;
	@BindView(R.id.card_view_vehicle_details)
	CardView vehicleDetailsCV;
	@BindView(R.id.vehicle_fuel_type_label)
	AppCompatTextView vehicleFuelTypeLabelTV;
	@BindView(R.id.vehicle_fuel_type_tv)
	AppCompatTextView vehicleFuelTypeTV;
	@BindView(R.id.insurance_card_view)
	CardView insuranceCardView;
	@BindView(R.id.fuel_capacity_label)
	AppCompatTextView fuelCapacityLabel;
	@BindView(R.id.fuel_capacity_tv)
	AppCompatTextView fuelCapacityTV;


	/**
	 * ProfileViewActivity_MembersInjector assigns this field. onResume, onDestroy and the profile
	 * callbacks use it without a null check.
	 */
	ProfileViewPresenter presenter;


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_profile_view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Because the fetch runs on every resume, coming back from ProfileEditActivity starts a
		// new fetch.
		presenter.fetchProfile();
	}

	@Override
	protected void initViews() {
		setSupportActionBar(toolbar);
		toolbarTitle.setText(R.string.profile_view_title);
	}

	@OnClick(R.id.toolbar_back)
	public void onBackClick() {
		finish();
	}

	@Override
	protected void initData() {
		// do nothing
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	protected Presenter getPresenter() {
		return presenter;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Only the edit item is handled here; any other id is passed on to the superclass.
		if (id == R.id.action_edit) {
			startActivity(new Intent(getApplicationContext(), ProfileEditActivity.class));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showProfile(GetProfileResponse profileResponse) {
		nameTV.setText(profileResponse.getFullName());
		countryCodeTV.setText(profileResponse.getCountryCode());
		// %s turns the mobile value into text whatever its type, and a null value appears as the
		// word null.
		phoneNumberTV.setText(String.format("%s", profileResponse.getMobile()));

		// profileResponse must be non-null here, because its getters are called before
		// updateProfile reaches its own null check.
		loadProfilePic(profileResponse.getProfilePic());
		updateProfile(profileResponse);

		// The completion status goes to the presenter only after the fields and the avatar request
		// are set up.
		presenter.handleStatusCode(profileResponse.getProfileCompletion());

	}

	@Override
	public void showLoading() {
		showProgress(true);
	}

	@Override
	public void onRetry() {
		showProgress(false);
	}

	@Override
	public void showError(String message) {

	}

	@Override
	public void hideLoading() {

	}

	/**
	 * Passes a non-null response to presenter.showProfile and ignores a null one.
	 */
	public void updateProfile(GetProfileResponse data) {
		if (data == null)
			return;
		presenter.showProfile(data);
	}

	/**
	 * Shows the value and its label only when the value is neither null nor empty. Otherwise
	 * nothing changes, so a row made visible by an earlier call keeps its old text.
	 */
	private void showOptionalField(String field, AppCompatTextView textView, AppCompatTextView label) {
		if (!TextUtils.isEmpty(field)) {
			textView.setVisibility(View.VISIBLE);
			label.setVisibility(View.VISIBLE);
			textView.setText(field);
		}
	}

	@Override
	public void setCity(String city) {
		showOptionalField(city, cityTV, cityLabelTV);
	}

	@Override
	public void setEmail(String email) {
		showOptionalField(email, emailTV, emailLabelTV);
	}

	@Override
	public void setDateOfBirth(String dateOfBirth) {
		showOptionalField(dateOfBirth, dobTv, dobLabelTV);
	}

	@Override
	public void setGender(String gender) {
		showOptionalField(gender, genderTV, genderLabelTV);
	}

	@Override
	public void showVehicleSection() {
		// Only makes the vehicle card visible. The make and registration rows are shown separately
		// by their own setters.
		vehicleDetailsCV.setVisibility(View.VISIBLE);
	}

	@Override
	public void setVehicleBrand(String make) {
		showOptionalField(make, vehicleMakeModelTV, makeModelLabelTV);
	}

	@Override
	public void setVehicleNumber(String vehicleNumber) {
		showOptionalField(vehicleNumber, registrationNumberTV, registrationNumberLabelTV);
	}

	@Override
	public void showNetworkError() {
		NotificationHelper.cancelNotificationById(this, 103);
	}

	public void loadProfilePic(String url) {
		// One drawable id serves both as the placeholder while loading and as the error image, so
		// the same picture appears for a slow, failing or null URL.
		com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(2131231342).error(2131231342);

		// Binding Glide to the application context ties the request to the application's
		// lifecycle, so destroying this activity does not cancel it automatically.
		com.bumptech.glide.Glide.with(getApplicationContext())
			.load(url)
			.apply(options)
			.into(imgProfile);
	}

}
