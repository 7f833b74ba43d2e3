/*
 * Binds TripActivity's view fields with ButterKnife. The constructor looks up each required view
 * in the source hierarchy and casts it into the matching activity field. For eight of those views
 * it also installs a DebouncingOnClickListener that calls the activity's handler method. The
 * clickable views are kept in fields here so that unbind can detach their listeners. unbind clears
 * all fifteen bound fields, removes the eight listeners and drops the target, so a second call
 * throws IllegalStateException.
 */
package ai.tangerine.jido.screens.trip;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

public class TripActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TripActivity target;

  /**
   * This field and the seven similar View fields below exist only so unbind can clear the click
   * listeners; the typed references live on the activity.
   */
  private View searchBoxView;

  private View searchVoiceIconView;

  private View stopBtnView;

  private View callEmergencyBtnView;

  private View recenterBtnView;

  private View backIvView;

  private View startNavigationView;

  private View voiceBtnView;

  public TripActivity_ViewBinding(final TripActivity target, View source) {
    this.target = target;

    View view;
    // If a required id is missing from the layout, or its view has a different type, the lookup
    // fails with IllegalStateException. The message includes the quoted description.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field. That same object gets the listener and is remembered in searchBoxView.
    view = Utils.findRequiredView(source, R.id.search_box_et, "field 'searchBoxET' and method 'OnClickSearchBox'");
      target.searchBoxET = Utils.castView(view, R.id.search_box_et, "field 'searchBoxET'", AppCompatTextView.class);
      searchBoxView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // current one, so a quick double tap calls OnClickSearchBox only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.OnClickSearchBox();
          }
      });
      view = Utils.findRequiredView(source, R.id.search_voice_icon, "field 'searchVoiceIcon' and method 'OnClickSearchVoiceIcon'");
    target.searchVoiceIcon = Utils.castView(view, R.id.search_voice_icon, "field 'searchVoiceIcon'", AppCompatImageView.class);
    searchVoiceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSearchVoiceIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_btn, "field 'stopBtn' and method 'StopButtonOnClick'");
    target.stopBtn = Utils.castView(view, R.id.stop_btn, "field 'stopBtn'", AppCompatButton.class);
    stopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StopButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_emergency_btn, "field 'callEmergencyBtn' and method 'OnClickNearByServices'");
    target.callEmergencyBtn = Utils.castView(view, R.id.call_emergency_btn, "field 'callEmergencyBtn'", AppCompatButton.class);
    callEmergencyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNearByServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.recenter_btn, "field 'recenterBtn' and method 'recenterMap'");
    target.recenterBtn = Utils.castView(view, R.id.recenter_btn, "field 'recenterBtn'", AppCompatTextView.class);
    recenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recenterMap();
      }
    });
    // startClearGroup, clearIV and the four speed widgets further down are bound without
    // listeners, so unbind only nulls their fields.
    target.startClearGroup = Utils.findRequiredViewAsType(source, R.id.start_clear_group, "field 'startClearGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'OnClickBack'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", AppCompatImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    target.clearIV = Utils.findRequiredViewAsType(source, R.id.clear_iv, "field 'clearIV'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.start_navigation_tv, "field 'startNavigationTV' and method 'OnClickStartNavigation'");
    target.startNavigationTV = Utils.castView(view, R.id.start_navigation_tv, "field 'startNavigationTV'", AppCompatTextView.class);
    startNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickStartNavigation();
      }
    });
    target.speedReadingTv = Utils.findRequiredViewAsType(source, R.id.speed_reading_tv, "field 'speedReadingTv'", AppCompatTextView.class);
    target.speedReadingUnitTv = Utils.findRequiredViewAsType(source, R.id.speed_reading_unit, "field 'speedReadingUnitTv'", AppCompatTextView.class);
    target.speedLimitTv = Utils.findRequiredViewAsType(source, R.id.speed_limit, "field 'speedLimitTv'", AppCompatTextView.class);
    target.speedLimitBack = Utils.findRequiredViewAsType(source, R.id.speed_limit_background, "field 'speedLimitBack'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_btn, "field 'voiceBtn' and method 'onVoiceButtonOBDClick'");
    target.voiceBtn = Utils.castView(view, R.id.voice_btn, "field 'voiceBtn'", AppCompatButton.class);
    voiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceButtonOBDClick();
      }
    });
  }

  @Override
  public void unbind() {
    TripActivity target = this.target;
    // Makes a repeated unbind fail fast instead of running the clearing steps a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and the local copy is used for the remaining resets.
    this.target = null;

    // After these assignments the activity holds none of the fifteen bound views.
    target.mapView = null;
      target.searchBoxET = null;
    target.searchVoiceIcon = null;
    target.stopBtn = null;
    target.callEmergencyBtn = null;
    target.recenterBtn = null;
    target.startClearGroup = null;
    target.backIV = null;
    target.clearIV = null;
    target.startNavigationTV = null;
    target.speedReadingTv = null;
    target.speedReadingUnitTv = null;
    target.speedLimitTv = null;
    target.speedLimitBack = null;
    target.voiceBtn = null;

    // Each anonymous listener captures the target activity. Removing the listeners breaks the
    // chain from the views back to this binding and to the activity.
    searchBoxView.setOnClickListener(null);
    searchBoxView = null;
    searchVoiceIconView.setOnClickListener(null);
    searchVoiceIconView = null;
    stopBtnView.setOnClickListener(null);
    stopBtnView = null;
    callEmergencyBtnView.setOnClickListener(null);
    callEmergencyBtnView = null;
    recenterBtnView.setOnClickListener(null);
    recenterBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    startNavigationView.setOnClickListener(null);
    startNavigationView = null;
    voiceBtnView.setOnClickListener(null);
    voiceBtnView = null;
  }
}
