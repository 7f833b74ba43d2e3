/*
 * Wires SettingsActivity's layout to its fields and click handlers. The constructor looks up each
 * view by ID, stores it into the activity's fields and attaches listeners that forward clicks to
 * the matching activity method. Views that only carry a click are kept in this class's own fields
 * so that unbind can detach their listeners. unbind reverses all of this and may be called only
 * once.
 */
package ai.tangerine.jido.screens.settings;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private SettingsActivity target;

  private View milesGallonView;

  private View kmLtrView;

  private View celsiusView;

  private View fahrenheitView;

  private View backView;

  private View passwordImageView;

  private View passwordDescView;

  private View notificationSettingsView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.unit_mils_gal, "field 'unitMilesTV' and method 'onMilesGallonUnitClick'");
    // castView checks that the view found under this ID is an AppCompatTextView, and the one view
    // then serves as both the field and the click source.
    target.unitMilesTV = Utils.castView(view, R.id.unit_mils_gal, "field 'unitMilesTV'", AppCompatTextView.class);
    milesGallonView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs onMilesGallonUnitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMilesGallonUnitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_km_ltr, "field 'unitKmsTV' and method 'onKmLtrUnitClick'");
    target.unitKmsTV = Utils.castView(view, R.id.unit_km_ltr, "field 'unitKmsTV'", AppCompatTextView.class);
    kmLtrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKmLtrUnitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_celsius, "field 'unitCelsiusTV' and method 'onCelsiusUnitClick'");
    target.unitCelsiusTV = Utils.castView(view, R.id.unit_celsius, "field 'unitCelsiusTV'", AppCompatTextView.class);
    celsiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCelsiusUnitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_fahrenheit, "field 'unitFahrenheitTV' and method 'onFahrenheitUnitClick'");
    target.unitFahrenheitTV = Utils.castView(view, R.id.unit_fahrenheit, "field 'unitFahrenheitTV'", AppCompatTextView.class);
    fahrenheitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFahrenheitUnitClick();
      }
    });
    target.unitConversionDistanceTitleTV = Utils.findRequiredViewAsType(source, R.id.text_unit_conversion_distance, "field 'unitConversionDistanceTitleTV'", AppCompatTextView.class);
    target.temperatureContainer = Utils.findRequiredViewAsType(source, R.id.temperature_container, "field 'temperatureContainer'", ConstraintLayout.class);
    // The back button has no field in the activity, so only its view is kept, in backView, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The password icon and its description both open the same password screen, each through its
    // own listener.
    view = Utils.findRequiredView(source, R.id.image_password, "method 'onPasswordChangeClick'");
    passwordImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_password_desc, "method 'onPasswordChangeClick'");
    passwordDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_settings, "method 'OnClickNotificationSettings'");
    notificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNotificationSettings();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws here before touching anything, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.unitMilesTV = null;
    target.unitKmsTV = null;
    target.unitCelsiusTV = null;
    target.unitFahrenheitTV = null;
    target.unitConversionDistanceTitleTV = null;
    target.temperatureContainer = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    milesGallonView.setOnClickListener(null);
    milesGallonView = null;
    kmLtrView.setOnClickListener(null);
    kmLtrView = null;
    celsiusView.setOnClickListener(null);
    celsiusView = null;
    fahrenheitView.setOnClickListener(null);
    fahrenheitView = null;
    backView.setOnClickListener(null);
    backView = null;
    passwordImageView.setOnClickListener(null);
    passwordImageView = null;
    passwordDescView.setOnClickListener(null);
    passwordDescView = null;
    notificationSettingsView.setOnClickListener(null);
    notificationSettingsView = null;
  }
}
