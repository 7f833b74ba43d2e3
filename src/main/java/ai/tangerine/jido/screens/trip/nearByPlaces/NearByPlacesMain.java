/*
 * Dialog on the trip screen offering nearby place categories and an SOS entry. A category tap asks
 * the TripActivity host to search one category key, marks a nearby search as active, and closes
 * the dialog. The SOS tap opens the driving-support screen and closes without setting that mark.
 * The options button only closes the dialog.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportActivity;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NearByPlacesMain extends Dialog {

    @BindView(R.id.options_btn)
    AppCompatButton optionsBtn;

    private TripActivity activity;
    private Context context;

    /**
     * context must be a TripActivity or the cast below throws ClassCastException; the window
     * feature request comes before setContentView as Android requires.
     */
    public NearByPlacesMain(Context context) {
        super(context, R.style.NearByPlacesTheme);
        this.context = context;

        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        activity = (TripActivity) context;
        setContentView(R.layout.dialog_nearby_places_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.options_btn)
    public void OnDismissClick() {
        dismiss();
    }

    @OnClick({R.id.car_wash_icon, R.id.car_wash_text})
    public void OnClickCarWash() {
        // Icon and label share this handler; each category below follows the same pattern with its
        // own key and false as the second argument.
        activity.searchNearByPlaces("car_wash", false);
        closeAfterSelection();
    }

    @OnClick({R.id.car_service_icon, R.id.car_service_text})
    public void OnClickCarService() {
        activity.searchNearByPlaces("car_repair", false);
        closeAfterSelection();
    }

    @OnClick({R.id.hospital_icon, R.id.hospital_text})
    public void OnClickHospitals() {
        activity.searchNearByPlaces("hospital", false);
        closeAfterSelection();
    }

    @OnClick({R.id.parking_icon, R.id.parking_text})
    public void OnClickParking() {
        activity.searchNearByPlaces("parking", false);
        closeAfterSelection();
    }

    @OnClick({R.id.petrol_station_icon, R.id.petrol_station_text})
    public void OnClickPetrol() {
        activity.searchNearByPlaces("gas_station", false);
        closeAfterSelection();
    }


    @OnClick({R.id.sos_icon, R.id.sos_text})
    public void OnClickSOS() {
        Intent intent = new Intent(context, OnDriveSupportActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows startActivity to be called from any context, not only an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        this.dismiss();
    }


    // Lets the trip screen know a place category was picked, then closes the dialog
    private void closeAfterSelection() {
        if (activity != null) {
            activity.setNearByPlacesSearchActive(true);
        }
        this.dismiss();
    }

}
