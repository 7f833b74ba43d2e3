package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds every profile view by id with the type named in each call, and wires the toolbar back view
 * to onBackClick. Each id must exist in the layout this activity inflates, activity_profile_view.
 */
public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  private View backView;

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned straight onto the target. Their order here is independent of the
    // declaration order in the activity, as with insuranceCardView, which is bound last.
    target.toolbar = butterknife.a.b_2.a(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = butterknife.a.b_2.a(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.imgProfile = butterknife.a.b_2.a(source, R.id.profile_avatar, "field 'imgProfile'", CircleImageView.class);
    target.nameTV = butterknife.a.b_2.a(source, R.id.name_tv, "field 'nameTV'", AppCompatTextView.class);
    target.countryCodeTV = butterknife.a.b_2.a(source, R.id.country_code_tv, "field 'countryCodeTV'", AppCompatTextView.class);
    target.phoneNumberTV = butterknife.a.b_2.a(source, R.id.phone_tv, "field 'phoneNumberTV'", AppCompatTextView.class);
    target.cityLabelTV = butterknife.a.b_2.a(source, R.id.city_label, "field 'cityLabelTV'", AppCompatTextView.class);
    target.cityTV = butterknife.a.b_2.a(source, R.id.city_tv, "field 'cityTV'", AppCompatTextView.class);
    target.emailLabelTV = butterknife.a.b_2.a(source, R.id.email_label, "field 'emailLabelTV'", AppCompatTextView.class);
    target.emailTV = butterknife.a.b_2.a(source, R.id.email_tv, "field 'emailTV'", AppCompatTextView.class);
    target.dobLabelTV = butterknife.a.b_2.a(source, R.id.dob_label, "field 'dobLabelTV'", AppCompatTextView.class);
    target.dobTv = butterknife.a.b_2.a(source, R.id.dob_tv, "field 'dobTv'", AppCompatTextView.class);
    target.genderLabelTV = butterknife.a.b_2.a(source, R.id.gender_label, "field 'genderLabelTV'", AppCompatTextView.class);
    target.genderTV = butterknife.a.b_2.a(source, R.id.gender_tv, "field 'genderTV'", AppCompatTextView.class);
    target.vinNumberLabel = butterknife.a.b_2.a(source, R.id.vin_num_label, "field 'vinNumberLabel'", AppCompatTextView.class);
    target.vinNumberTV = butterknife.a.b_2.a(source, R.id.vin_number_tv, "field 'vinNumberTV'", AppCompatTextView.class);
    target.registrationNumberLabelTV = butterknife.a.b_2.a(source, R.id.registration_num_label, "field 'registrationNumberLabelTV'", AppCompatTextView.class);
    target.registrationNumberTV = butterknife.a.b_2.a(source, R.id.registration_number_tv, "field 'registrationNumberTV'", AppCompatTextView.class);
    target.manufacturingYearLabel = butterknife.a.b_2.a(source, R.id.manufacturing_year_label, "field 'manufacturingYearLabel'", AppCompatTextView.class);
    target.manufacturingYearTV = butterknife.a.b_2.a(source, R.id.manufacturing_year_tv, "field 'manufacturingYearTV'", AppCompatTextView.class);
    target.makeModelLabelTV = butterknife.a.b_2.a(source, R.id.make_model_label, "field 'makeModelLabelTV'", AppCompatTextView.class);
    target.vehicleMakeModelTV = butterknife.a.b_2.a(source, R.id.make_model_tv, "field 'vehicleMakeModelTV'", AppCompatTextView.class);
    target.vehicleDetailsCV = butterknife.a.b_2.a(source, R.id.card_view_vehicle_details, "field 'vehicleDetailsCV'", CardView.class);
    target.vehicleFuelTypeLabelTV = butterknife.a.b_2.a(source, R.id.vehicle_fuel_type_label, "field 'vehicleFuelTypeLabelTV'", AppCompatTextView.class);
    target.vehicleFuelTypeTV = butterknife.a.b_2.a(source, R.id.vehicle_fuel_type_tv, "field 'vehicleFuelTypeTV'", AppCompatTextView.class);
    target.fuelCapacityLabel = butterknife.a.b_2.a(source, R.id.fuel_capacity_label, "field 'fuelCapacityLabel'", AppCompatTextView.class);
    target.fuelCapacityTV = butterknife.a.b_2.a(source, R.id.fuel_capacity_tv, "field 'fuelCapacityTV'", AppCompatTextView.class);
    target.insuranceCardView = butterknife.a.b_2.a(source, R.id.insurance_card_view, "field 'insuranceCardView'", CardView.class);
    // Back is only a click target with no field on the activity, so its view is kept in backView
    // alone.
    view = butterknife.a.b_2.a(source, R.id.toolbar_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View clickedView) {
        // Routes the click to onBackClick, which finishes the activity.
        target.onBackClick();
      }
    });
  }
}
