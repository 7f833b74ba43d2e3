/*
 * Binds ProfileEditActivity's view fields to views found under a layout root and wires six views
 * to the activity's click handlers, then undoes all of it on unbind. The constructor looks up each
 * view by id and assigns it to the matching activity field, and views that also take clicks are
 * kept in private fields so unbind can detach their listeners. unbind clears the activity
 * reference, every bound field and each listener, and may run only once per binding.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProfileEditActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener; the fields below up to viewBack
   * serve the same role for their views.
   */
  private View viewSave;

  private View viewCity;

  private View viewAvatar;

  private View viewDob;

  private View viewManufacturingYear;

  /**
   * The back view has no activity field, so this reference is the only handle unbind has on it.
   */
  private View viewBack;

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type, so the layout must contain every id listed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener and kept in viewSave.
    view = Utils.findRequiredView(source, R.id.menu_options, "field 'saveMenuItem' and method 'OnClickSave'");
    target.saveMenuItem = Utils.castView(view, R.id.menu_options, "field 'saveMenuItem'", AppCompatTextView.class);
    viewSave = view;
    // ButterKnife's debouncing listener ignores repeat clicks on any bound view until it
    // re-enables itself on the main thread, so a quick double tap triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.OnClickSave();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'etName'", AppCompatEditText.class);
    target.emailET = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailET'", AppCompatEditText.class);
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.email_label, "field 'emailLabel'", AppCompatTextView.class);
    target.countryCodeTV = Utils.findRequiredViewAsType(source, R.id.country_code_tv, "field 'countryCodeTV'", AppCompatTextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'etPhoneNumber'", AppCompatTextView.class);
    // The city, avatar, date-of-birth and manufacturing-year views follow the same pattern: field
    // assignment, kept reference, debounced handler.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTV' and method 'onCityClick'");
    target.cityTV = Utils.castView(view, R.id.city_tv, "field 'cityTV'", AppCompatTextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_avatar_iv, "field 'imgProfile' and method 'onAvatarClick'");
    target.imgProfile = Utils.castView(view, R.id.profile_avatar_iv, "field 'imgProfile'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onAvatarClick();
      }
    });
    target.updateImageTV = Utils.findRequiredViewAsType(source, R.id.update_image_tv, "field 'updateImageTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.dob_tv, "field 'dobTV' and method 'onClickDOB'");
    target.dobTV = Utils.castView(view, R.id.dob_tv, "field 'dobTV'", AppCompatTextView.class);
    viewDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onClickDOB();
      }
    });
    // Labels and values without handlers are assigned directly and need no kept reference.
    target.vinNumberLabel = Utils.findRequiredViewAsType(source, R.id.vin_num_label, "field 'vinNumberLabel'", AppCompatTextView.class);
    target.vinNumberTV = Utils.findRequiredViewAsType(source, R.id.vin_number_tv, "field 'vinNumberTV'", AppCompatTextView.class);
    target.registrationNumberLabelTV = Utils.findRequiredViewAsType(source, R.id.registration_num_label, "field 'registrationNumberLabelTV'", AppCompatTextView.class);
    target.registrationNumberET = Utils.findRequiredViewAsType(source, R.id.registration_number_tv, "field 'registrationNumberET'", AppCompatEditText.class);
    target.manufacturingYearLabel = Utils.findRequiredViewAsType(source, R.id.manufacturing_year_label, "field 'manufacturingYearLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.manufacturing_year_tv, "field 'manufacturingYearTV' and method 'OnClickManufacturingYear'");
    target.manufacturingYearTV = Utils.castView(view, R.id.manufacturing_year_tv, "field 'manufacturingYearTV'", AppCompatTextView.class);
    viewManufacturingYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.OnClickManufacturingYear();
      }
    });
    target.makeModelLabelTV = Utils.findRequiredViewAsType(source, R.id.make_model_label, "field 'makeModelLabelTV'", AppCompatTextView.class);
    target.vehicleMakeModelET = Utils.findRequiredViewAsType(source, R.id.make_model_et, "field 'vehicleMakeModelET'", AppCompatEditText.class);
    target.vehicleFuelTypeLabelTV = Utils.findRequiredViewAsType(source, R.id.vehicle_fuel_type_label, "field 'vehicleFuelTypeLabelTV'", AppCompatTextView.class);
    target.vehicleFuelTypeTV = Utils.findRequiredViewAsType(source, R.id.vehicle_fuel_type_tv, "field 'vehicleFuelTypeTV'", AppCompatTextView.class);
    // The field spinner is bound to gender_spinner as a Spinner, while fuelSpinner is bound as an
    // AppCompatTextView and so takes no adapter.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'spinner'", Spinner.class);
    target.fuelCapacityLayout = Utils.findRequiredViewAsType(source, R.id.fuel_capacity_layout, "field 'fuelCapacityLayout'", ConstraintLayout.class);
    target.fuelCapacityET = Utils.findRequiredViewAsType(source, R.id.fuel_capacity_et, "field 'fuelCapacityET'", AppCompatEditText.class);
    target.fuelCapacityTV = Utils.findRequiredViewAsType(source, R.id.fuel_capacity_tv, "field 'fuelCapacityTV'", AppCompatTextView.class);
    target.fuelCapacityEditMode = Utils.findRequiredViewAsType(source, R.id.fuelCapacityEditMode, "field 'fuelCapacityEditMode'", ConstraintLayout.class);
    target.fuelCapacityViewMode = Utils.findRequiredViewAsType(source, R.id.fuelCapacityViewMode, "field 'fuelCapacityViewMode'", ConstraintLayout.class);
    target.fuelSpinner = Utils.findRequiredViewAsType(source, R.id.fuel_spinner, "field 'fuelSpinner'", AppCompatTextView.class);
    // toolbar_back is looked up only for its click handler, so the description used in a
    // missing-view exception names the method alone.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_view) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a later unbind on this
    // binding throws instead of clearing twice.
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the views after unbind.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.saveMenuItem = null;
    target.etName = null;
    target.emailET = null;
    target.emailLabel = null;
    target.countryCodeTV = null;
    target.etPhoneNumber = null;
    target.cityTV = null;
    target.imgProfile = null;
    target.updateImageTV = null;
    target.dobTV = null;
    target.vinNumberLabel = null;
    target.vinNumberTV = null;
    target.registrationNumberLabelTV = null;
    target.registrationNumberET = null;
    target.manufacturingYearLabel = null;
    target.manufacturingYearTV = null;
    target.makeModelLabelTV = null;
    target.vehicleMakeModelET = null;
    target.vehicleFuelTypeLabelTV = null;
    target.vehicleFuelTypeTV = null;
    target.spinner = null;
    target.fuelCapacityLayout = null;
    target.fuelCapacityET = null;
    target.fuelCapacityTV = null;
    target.fuelCapacityEditMode = null;
    target.fuelCapacityViewMode = null;
    target.fuelSpinner = null;

    // Listeners are removed from the kept views because those views still reference the anonymous
    // listeners, which capture the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewDob.setOnClickListener(null);
    viewDob = null;
    viewManufacturingYear.setOnClickListener(null);
    viewManufacturingYear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
