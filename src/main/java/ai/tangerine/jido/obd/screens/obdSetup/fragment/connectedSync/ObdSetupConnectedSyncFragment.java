/*
 * Collects the vehicle details that OBD setup submits (VIN, registration number, fuel type, and
 * make and model) and hands them to the presenter as one ObdUserInfoResponse. The presenter
 * answers through the ConnectedSyncView callbacks, which show OBD info, fuel lists, messages and
 * progress, or move the host activity on. Fuel types are loaded once and cached. Picking a fuel
 * type clears any chosen model, and a model can only be picked after a fuel type, through the
 * activity's vehicle search, whose result arrives in onActivityResult.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getFuelList.FuelData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.obdApiModels.ObdInfoResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUserInfoResponse;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

public class ObdSetupConnectedSyncFragment extends BaseFragment
        implements ConnectedSyncView {
    ObdSetupConnectedSyncPresenter presenter;

    @BindView(R.id.nav_btn)
    AppCompatImageView navBtn;
    @BindView(R.id.vehicle_number_et)
    AppCompatEditText edtNumber;
    @BindView(R.id.vin_tv)
    AppCompatEditText edtVin;
    @BindView(R.id.vehicle_fuel_type_tv)
    AppCompatTextView tvFuelType;
    @BindView(R.id.vehicle_model_tv)
    AppCompatTextView tvVehicleModel;

    /**
     * Null until showFuels delivers a list; while it is null or empty, a tap on the fuel field
     * loads it again.
     */
    private List<FuelData> fuelTypes;
    /**
     * Set together with fuelTypeId by the Save button of the fuel dialog; an empty name means no
     * fuel type has been chosen yet.
     */
    private String fuelTypeName;
    private int fuelTypeId;
    /**
     * The three model fields come from the vehicle search result and are reset whenever the fuel
     * type changes.
     */
    private String vehicleBrand;
    private String vehicleModel;
    private int vehicleModelId;

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Turns off the progress that showLoading turned on.
     */
    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String message) {
        // A toast needs an attached activity; while detached, the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(int stringId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), stringId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showConnecting() {
        // Moves the host activity on, passing 1 just as the connected step's button does.
        if (getActivity() != null) {
            ((ObdSetupActivity) getActivity()).onNextStep(1);
        }
    }

    public void loadVehicleInfo() {
        // Does nothing until the presenter has been injected.
        if (presenter != null) presenter.loadObdInfo();
    }

    @Override
    public void showObdInfo(ObdInfoResponse obdInfoResponse) {
        // TextUtils.isEmpty is also true for null, so a missing VIN leaves the field editable for
        // manual entry. A known VIN is filled in and locked against taps and focus.
        if (TextUtils.isEmpty(obdInfoResponse.vin)) {
            showMessage(R.string.obd_vin_not_available);
        } else {
            edtVin.setText(obdInfoResponse.vin);
            edtVin.setClickable(false);
            edtVin.setFocusable(false);
            edtVin.setFocusableInTouchMode(false);
        }
    }

    @OnClick(R.id.nav_btn)
    public void onNextClick() {
        // Cleans the typed number first, so the submitted carNumber matches what the field now
        // shows; for example, "ka-01 ab 1234" becomes "KA01AB1234".
        formatCarNumber();
        ObdUserInfoResponse obdUserInfoResponse = new ObdUserInfoResponse();
        obdUserInfoResponse.fuelTypeName = fuelTypeName;
        // With no fuel type picked, fuelTypeName and fuelType stay null and 0. With no model
        // picked, vehicleModel, vehicleMake and vehicleDataId stay null, null and 0.
        obdUserInfoResponse.fuelType = fuelTypeId;
        obdUserInfoResponse.vin = edtVin.getText().toString();
        obdUserInfoResponse.carNumber = edtNumber.getText().toString().toUpperCase();
        obdUserInfoResponse.vehicleModel = vehicleModel;
        obdUserInfoResponse.vehicleMake = vehicleBrand;
        obdUserInfoResponse.vehicleDataId = vehicleModelId;
        presenter.submitVehicleInfo(obdUserInfoResponse);
    }

    @OnClick(R.id.vehicle_fuel_type_tv)
    public void OnClickFuelType() {
        // The first tap asks the presenter for the list, and its showFuels callback opens the
        // dialog; later taps reuse the cached list.
        if (fuelTypes == null || fuelTypes.isEmpty()) {
            presenter.loadFuelTypes();
        } else {
            showFuelTypeDialog();
        }
    }

    @Override
    public void showFuels(List<FuelData> fuels) {
        fuelTypes = fuels;
        showFuelTypeDialog();
    }

    /**
     * Builds a new radio group on every call, one button per cached fuel type, with the first
     * button checked rather than the earlier choice.
     */
    public void showFuelTypeDialog() {
        hideKeyboard();
        View fuelTypeDialogView = getLayoutInflater().inflate(R.layout.dialog_obd_setup_fuel_type, null);
        AppCompatTextView tvSubmit = fuelTypeDialogView.findViewById(R.id.dialog_save);
        RadioGroup fuelTypeRg = fuelTypeDialogView.findViewById(R.id.fuel_type_rb_group);
        // 6dp in pixels for this screen, for example 12 at density 2.0.
        int margin = dpToPx(6);
        int i = 0;
        for (FuelData fuelData : fuelTypes) {
            RadioButton radioButton = new RadioButton(getActivity());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, margin, margin, margin);
            radioButton.setPadding(0, margin, 0, margin);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(fuelData.name);
            radioButton.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            // Using the fuel type id as the view id lets Save read the chosen id directly from the
            // group's checked id.
            radioButton.setId(fuelData.fuelTypeId);
            radioButton.setTextAppearance(activity, R.style.RadioButtonTextRobotoMedium);
            // Pre-checking the first button gives Save a selection even if the user taps it
            // straight away.
            if (i == 0) radioButton.setChecked(true);
            i++;
            fuelTypeRg.addView(radioButton);
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setView(fuelTypeDialogView);
        android.support.v7.app.AlertDialog fuelTypeDialog = builder.create();
        // Only Save closes the dialog in code; the lambda captures the group, the dialog view and
        // the dialog, so the handler can read the choice and then dismiss.
        tvSubmit.setOnClickListener(view -> onFuelTypeSelected(fuelTypeRg, fuelTypeDialogView, fuelTypeDialog, view));
        fuelTypeDialog.show();
    }

    private void onFuelTypeSelected(RadioGroup fuelTypeRg, View fuelTypeDialogView, android.support.v7.app.AlertDialog fuelTypeDialog, View view) {
        int checkedId = fuelTypeRg.getCheckedRadioButtonId();
        RadioButton radioButton = fuelTypeDialogView.findViewById(checkedId);
        fuelTypeName = radioButton.getText().toString();
        fuelTypeId = checkedId;

        tvFuelType.setText(fuelTypeName);
        // Clears the model, since it was picked from a search run for the previous fuel type.
        resetVehicleInfo();

        fuelTypeDialog.dismiss();
    }

    /**
     * Shows an informational dialog that its close button dismisses; no state changes.
     */
    @OnClick(R.id.vin_instrucation)
    public void OnClickViewDetails() {
        View viewDetailsDialog = getLayoutInflater().inflate(R.layout.dialog_obd_setup_vehicle_detail, null);
        AppCompatTextView tvOk = viewDetailsDialog.findViewById(R.id.dialog_close);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setView(viewDetailsDialog);
        android.support.v7.app.AlertDialog vehicleDetailsDialog = builder.create();
        tvOk.setOnClickListener(view -> vehicleDetailsDialog.dismiss());
        vehicleDetailsDialog.show();
    }

    @OnClick(R.id.vehicle_model_tv)
    public void onVehicleMakeClick() {
        // The model search needs fuelTypeId, so until a fuel type is picked only a toast is shown.
        if (TextUtils.isEmpty(fuelTypeName)) {
            Toast.makeText(getActivity(), R.string.fuel_type_select, Toast.LENGTH_SHORT).show();
        } else {
            ((ObdSetupActivity) getActivity()).openVehicleSearch(fuelTypeId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 101 is used; cancelled or other results leave
        // the model untouched. A missing model id extra reads as 0.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            vehicleBrand = data.getStringExtra("EXTRA_SELECTED_VEHICLE_BRAND");
            vehicleModel = data.getStringExtra("EXTRA_SELECTED_VEHICLE_MODEL");
            vehicleModelId = data.getIntExtra("EXTRA_SELECTED_VEHICLE_MODEL_ID", 0);
            tvVehicleModel.setText(vehicleBrand + " " + vehicleModel);
        }
    }

    /**
     * Puts the model fields back to their unset values, which are what onNextClick submits when no
     * model is chosen.
     */
    private void resetVehicleInfo() {
        tvVehicleModel.setText("");
        vehicleBrand = null;
        vehicleModel = null;
        vehicleModelId = 0;
    }

    private int dpToPx(int dp) {
        // The cast truncates, so 6dp gives 9px at density 1.5 but 7px at 1.33 (7.98 cut to 7).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void showHotspotAlert() {
        // Restores the registration field's normal underline and text colour; skipped while
        // detached, since both resources are looked up through the activity.
        if (getActivity() != null) {
            edtNumber.setBackgroundDrawable(android.support.v4.content.ContextCompat.getDrawable(getActivity(), R.drawable.underline_drawable));
            edtNumber.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.textColor));
        }
    }

    private void formatCarNumber() {
        // remove all the special characters from the entered string
        String carNumber = edtNumber.getText().toString().replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
        edtNumber.setText(carNumber);
        // Places the cursor after the last character of the replaced text.
        edtNumber.setSelection(carNumber.length());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_vehicle_details;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }
}
