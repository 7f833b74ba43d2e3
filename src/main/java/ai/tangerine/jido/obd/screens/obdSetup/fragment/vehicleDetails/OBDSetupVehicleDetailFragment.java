/*
 * Vehicle details step of OBD setup. Tapping the VIN instructions link shows an info dialog with a
 * close text. Tapping the fuel type field opens a radio-list dialog whose bold styling follows the
 * current check, and Save copies the checked label into the field. The saved label and its index
 * are kept in fields, so reopening the dialog starts from the last saved choice.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.vehicleDetails;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

public class OBDSetupVehicleDetailFragment extends BaseFragment{

    @BindView(R.id.vehicle_fuel_type_tv)
    AppCompatTextView tvFuelType;
    private String selectedFuelType;
    /**
     * Child index of the last saved fuel type. It starts at 0, so the first option is checked the
     * first time the dialog opens.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_vehicle_details;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.vin_instrucation)
    public void OnClickViewDetails() {
        // The dialog hosts this view through setView, so no parent is given to the inflater.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_obd_setup_vehicle_detail, null);
        AppCompatTextView tvClose = dialogView.findViewById(R.id.dialog_close);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(dialogView);
        AlertDialog dialog = alertDialogBuilder.create();
        tvClose.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @OnClick(R.id.vehicle_fuel_type_tv)
    public void OnClickFuelType() {
        hideKeyboard();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_obd_setup_fuel_type, null);
        AppCompatTextView tvSave = dialogView.findViewById(R.id.dialog_save);
        RadioGroup rgFuelType = dialogView.findViewById(R.id.fuel_type_rb_group);
        // Assumes the group's child at selectedIndex is a RadioButton. It is bolded and checked
        // before the listener is attached, so this initial check does not run onFuelTypeChanged.
        RadioButton radioButton = (RadioButton) rgFuelType.getChildAt(selectedIndex);
        radioButton.setTextAppearance(this.activity, R.style.TextRobotoBold);
        radioButton.setChecked(true);
        rgFuelType.setOnCheckedChangeListener((group, checkedId) -> onFuelTypeChanged(rgFuelType, group, checkedId));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
        alertDialogBuilder.setView(dialogView);
        AlertDialog dialog = alertDialogBuilder.create();
        tvSave.setOnClickListener(v -> onFuelTypeSelected(rgFuelType, radioButton, dialog, v));
        dialog.show();
    }

    /**
     * Restyles every child: the one whose index matches the checked button turns bold and the rest
     * turn regular. For example, with three options and the third checked, children 0 and 1 become
     * regular and child 2 bold.
     */
    private void onFuelTypeChanged(RadioGroup rgFuelType, RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(group.getCheckedRadioButtonId());
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rgFuelType.getChildAt(i);
            if (i == rgFuelType.indexOfChild(rgFuelType.findViewById(rgFuelType.getCheckedRadioButtonId()))) {
                rb.setTextAppearance(this.activity, R.style.TextRobotoBold);
            }
            else{
                rb.setTextAppearance(this.activity, R.style.TextRobotoRegular);
            }
        }
        checkedRadioButton.setTextAppearance(this.activity, R.style.TextRobotoBold);
    }

    private void onFuelTypeSelected(RadioGroup rgFuelType, RadioButton radioButton, AlertDialog dialog, View v) {
        // Label and index are read from the checked button only at Save time. Closing the dialog
        // any other way leaves both fields and the text view unchanged.
        selectedFuelType = ((RadioButton) rgFuelType.findViewById
                (rgFuelType.getCheckedRadioButtonId())).getText().toString();
        selectedIndex = rgFuelType.indexOfChild(rgFuelType.findViewById(rgFuelType.getCheckedRadioButtonId()));
        tvFuelType.setText(selectedFuelType);
        dialog.dismiss();
    }

}
