/*
 * A dialog whose edit text and spinner fields are filled by view binding, with a click on the
 * dismiss view closing it.
 */
package ai.tangerine.jido.obd.screens.dashboard.vehicleFuelCapacity;

import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

public class FuelCapacityDialog extends Dialog {
    @BindView(R.id.fuel_capacity_et)
    AppCompatEditText fuelCapacityET;
    @BindView(R.id.spinner)
    Spinner spinner;

    @OnClick(R.id.dismiss)
    public void OnClickDismiss() {
        dismiss();
    }

    protected FuelCapacityDialog(Context context) {
        super(context);
    }
}
