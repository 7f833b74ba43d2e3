/*
 * Wires NearByPlacesMain to its layout: the options button is stored in the dialog's optionsBtn
 * field. Every clickable view gets a debounced listener that calls the matching dialog handler.
 * For each of the five categories and for SOS, both the icon and its text label call the same
 * handler. Each view is also held in a field here so that unbind can detach all thirteen listeners
 * after clearing the dialog's field.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NearByPlacesMain_ViewBinding implements Unbinder {
  /**
   * Dialog whose handlers the listeners call; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private NearByPlacesMain target;

  /**
   * The view fields from here on hold one view per clickable id, kept only so unbind can remove
   * their listeners.
   */
  private View optionsBtnView;

  private View carWashIconView;

  private View carWashTextView;

  private View carServiceIconView;

  private View carServiceTextView;

  private View hospitalIconView;

  private View hospitalTextView;

  private View parkingIconView;

  private View parkingTextView;

  private View petrolIconView;

  private View petrolTextView;

  private View sosIconView;

  private View sosTextView;

  public NearByPlacesMain_ViewBinding(NearByPlacesMain target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id bound here;
    // the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.options_btn, "field 'optionsBtn' and method 'OnDismissClick'");
    // castView checks that the found view is an AppCompatButton before storing it.
    target.optionsBtn = Utils.castView(view, R.id.options_btn, "field 'optionsBtn'", AppCompatButton.class);
    optionsBtnView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs its re-enable step, so a rapid double tap normally runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnDismissClick();
      }
    });
    // Icon and label ids have no dialog field, so only the listener and the stored view are set.
    view = Utils.findRequiredView(source, R.id.car_wash_icon, "method 'OnClickCarWash'");
    carWashIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickCarWash();
      }
    });
    // The label repeats the icon's handler, so tapping either one starts the same search.
    view = Utils.findRequiredView(source, R.id.car_wash_text, "method 'OnClickCarWash'");
    carWashTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickCarWash();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_service_icon, "method 'OnClickCarService'");
    carServiceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickCarService();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_service_text, "method 'OnClickCarService'");
    carServiceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickCarService();
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_icon, "method 'OnClickHospitals'");
    hospitalIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickHospitals();
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_text, "method 'OnClickHospitals'");
    hospitalTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickHospitals();
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_icon, "method 'OnClickParking'");
    parkingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickParking();
      }
    });
    view = Utils.findRequiredView(source, R.id.parking_text, "method 'OnClickParking'");
    parkingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickParking();
      }
    });
    view = Utils.findRequiredView(source, R.id.petrol_station_icon, "method 'OnClickPetrol'");
    petrolIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickPetrol();
      }
    });
    view = Utils.findRequiredView(source, R.id.petrol_station_text, "method 'OnClickPetrol'");
    petrolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickPetrol();
      }
    });
    // Both SOS views call OnClickSOS, which leaves the nearby search flag untouched.
    view = Utils.findRequiredView(source, R.id.sos_icon, "method 'OnClickSOS'");
    sosIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.sos_text, "method 'OnClickSOS'");
    sosTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickSOS();
      }
    });
  }

  @Override
  public void unbind() {
    NearByPlacesMain target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // optionsBtn is the only dialog field bound here, so it is the only one cleared.
    target.optionsBtn = null;

    // Each listener is removed and its view reference dropped, so the views no longer keep
    // listeners that reference the dialog.
    optionsBtnView.setOnClickListener(null);
    optionsBtnView = null;
    carWashIconView.setOnClickListener(null);
    carWashIconView = null;
    carWashTextView.setOnClickListener(null);
    carWashTextView = null;
    carServiceIconView.setOnClickListener(null);
    carServiceIconView = null;
    carServiceTextView.setOnClickListener(null);
    carServiceTextView = null;
    hospitalIconView.setOnClickListener(null);
    hospitalIconView = null;
    hospitalTextView.setOnClickListener(null);
    hospitalTextView = null;
    parkingIconView.setOnClickListener(null);
    parkingIconView = null;
    parkingTextView.setOnClickListener(null);
    parkingTextView = null;
    petrolIconView.setOnClickListener(null);
    petrolIconView = null;
    petrolTextView.setOnClickListener(null);
    petrolTextView = null;
    sosIconView.setOnClickListener(null);
    sosIconView = null;
    sosTextView.setOnClickListener(null);
    sosTextView = null;
  }
}
