/*
 * Looks up the profile activity's toolbar, avatar, text views and both cards by id and stores them
 * in its fields, and routes the back control's clicks to onBackClick; unbind reverses both. Each
 * field uses findRequiredViewAsType, so the source view must contain every listed id with a view
 * of the expected class, or construction throws and names the field in the message. The back
 * control is the only view that gets a listener, and backView keeps it so unbind can remove that
 * listener.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  /**
   * Holds the back control only so unbind can clear its click listener. The control has no field
   * on the activity.
   */
  private View backView;

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target, View source) {
    this.target = target;

    View view;
    // Each binding pairs an id with the activity field that receives the view. The quoted text is
    // used only in the error when the id is missing or the type does not match.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.imgProfile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'imgProfile'", CircleImageView.class);
    target.nameTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTV'", AppCompatTextView.class);
    target.countryCodeTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.country_code_tv, "field 'countryCodeTV'", AppCompatTextView.class);
    target.phoneNumberTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneNumberTV'", AppCompatTextView.class);
    target.cityLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_label, "field 'cityLabelTV'", AppCompatTextView.class);
    target.cityTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTV'", AppCompatTextView.class);
    target.emailLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.email_label, "field 'emailLabelTV'", AppCompatTextView.class);
    target.emailTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTV'", AppCompatTextView.class);
    target.dobLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dob_label, "field 'dobLabelTV'", AppCompatTextView.class);
    target.dobTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", AppCompatTextView.class);
    target.genderLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gender_label, "field 'genderLabelTV'", AppCompatTextView.class);
    target.genderTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTV'", AppCompatTextView.class);
    target.vinNumberLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vin_num_label, "field 'vinNumberLabel'", AppCompatTextView.class);
    target.vinNumberTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vin_number_tv, "field 'vinNumberTV'", AppCompatTextView.class);
    target.registrationNumberLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_num_label, "field 'registrationNumberLabelTV'", AppCompatTextView.class);
    target.registrationNumberTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registration_number_tv, "field 'registrationNumberTV'", AppCompatTextView.class);
    target.manufacturingYearLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manufacturing_year_label, "field 'manufacturingYearLabel'", AppCompatTextView.class);
    target.manufacturingYearTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manufacturing_year_tv, "field 'manufacturingYearTV'", AppCompatTextView.class);
    target.makeModelLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.make_model_label, "field 'makeModelLabelTV'", AppCompatTextView.class);
    target.vehicleMakeModelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.make_model_tv, "field 'vehicleMakeModelTV'", AppCompatTextView.class);
    // The two cards are bound as CardView, so these ids must refer to cards in the layout, not to
    // plain text views.
    target.vehicleDetailsCV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.card_view_vehicle_details, "field 'vehicleDetailsCV'", CardView.class);
    target.vehicleFuelTypeLabelTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_fuel_type_label, "field 'vehicleFuelTypeLabelTV'", AppCompatTextView.class);
    target.vehicleFuelTypeTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_fuel_type_tv, "field 'vehicleFuelTypeTV'", AppCompatTextView.class);
    target.fuelCapacityLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuel_capacity_label, "field 'fuelCapacityLabel'", AppCompatTextView.class);
    target.fuelCapacityTV = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuel_capacity_tv, "field 'fuelCapacityTV'", AppCompatTextView.class);
    target.insuranceCardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.insurance_card_view, "field 'insuranceCardView'", CardView.class);
    // toolbar_back is looked up only to attach the click handler, and the message names the method
    // rather than a field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls finish only once. It also captures target, which keeps the activity reachable until
    // unbind.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and cleared first, so the binding counts as released even while
    // the fields below are being nulled.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.imgProfile = null;
    target.nameTV = null;
    target.countryCodeTV = null;
    target.phoneNumberTV = null;
    target.cityLabelTV = null;
    target.cityTV = null;
    target.emailLabelTV = null;
    target.emailTV = null;
    target.dobLabelTV = null;
    target.dobTv = null;
    target.genderLabelTV = null;
    target.genderTV = null;
    target.vinNumberLabel = null;
    target.vinNumberTV = null;
    target.registrationNumberLabelTV = null;
    target.registrationNumberTV = null;
    target.manufacturingYearLabel = null;
    target.manufacturingYearTV = null;
    target.makeModelLabelTV = null;
    target.vehicleMakeModelTV = null;
    target.vehicleDetailsCV = null;
    target.vehicleFuelTypeLabelTV = null;
    target.vehicleFuelTypeTV = null;
    target.fuelCapacityLabel = null;
    target.fuelCapacityTV = null;
    target.insuranceCardView = null;

    // Removing the listener drops its captured reference to the activity, so the back view no
    // longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
