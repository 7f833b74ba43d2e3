/*
 * Binds each annotated field of ObdSetupConnectingFragment to the view with the matching id in the
 * source layout, and connects four clickable views to the fragment's handlers. The description
 * strings passed to the lookups name the field or method, so the error raised for a missing view
 * says what needed it. unbind reverses the work so the fragment's null checks see the views as
 * gone.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObdSetupConnectingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a second unbind then throws.
   */
  private ObdSetupConnectingFragment target;

  /**
   * The four views that hold click listeners are kept so that unbind can remove those listeners.
   */
  private View viewWifiSettings;

  private View viewHotspotSettings;

  private View viewWifiDisconnectedSettings;

  private View viewRetry;

  public ObdSetupConnectingFragment_ViewBinding(final ObdSetupConnectingFragment target,
      View source) {
    this.target = target;

    View view;
    target.textGetStarted = Utils.findRequiredViewAsType(source, R.id.txt_get_started, "field 'textGetStarted'", AppCompatTextView.class);
    target.textGetStartedDescription = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'textGetStartedDescription'", AppCompatTextView.class);
    target.textFinding = Utils.findRequiredViewAsType(source, R.id.txt_finding, "field 'textFinding'", AppCompatTextView.class);
    target.txtConfiguring = Utils.findRequiredViewAsType(source, R.id.txt_configuring, "field 'txtConfiguring'", AppCompatTextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgTitle'", AppCompatImageView.class);
    target.imgFinding = Utils.findRequiredViewAsType(source, R.id.img_finding, "field 'imgFinding'", AppCompatImageView.class);
    target.imgConfiguring = Utils.findRequiredViewAsType(source, R.id.img_configuring, "field 'imgConfiguring'", AppCompatImageView.class);
    target.progressConfiguring = Utils.findRequiredViewAsType(source, R.id.progress_configuring, "field 'progressConfiguring'", ProgressBar.class);
    target.retryLayout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'retryLayout'", ConstraintLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ConstraintLayout.class);
    target.retryCancel = Utils.findRequiredViewAsType(source, R.id.retry_cancel, "field 'retryCancel'", AppCompatImageView.class);
    // The retry view is both a bound field and a click target, so it is looked up once and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.retry, "field 'btnRetry' and method 'onRetryClick'");
    target.btnRetry = Utils.castView(view, R.id.retry, "field 'btnRetry'", AppCompatButton.class);
    viewRetry = view;
    // The debouncing listener ignores clicks that repeat in quick succession, so the handler runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick(p0);
      }
    });
    target.hotspotLayout = Utils.findRequiredViewAsType(source, R.id.hotspot_alert_layout, "field 'hotspotLayout'", ConstraintLayout.class);
    target.wifiDisconnectedLayout = Utils.findRequiredViewAsType(source, R.id.wifi_disconnected_container, "field 'wifiDisconnectedLayout'", ConstraintLayout.class);
    target.connectingContainer = Utils.findRequiredViewAsType(source, R.id.connecting_container, "field 'connectingContainer'", ConstraintLayout.class);
    target.pairingContainer = Utils.findRequiredViewAsType(source, R.id.pairing_jido_sense, "field 'pairingContainer'", ConstraintLayout.class);
    target.pairingDescriptionTV = Utils.findRequiredViewAsType(source, R.id.pairing_description, "field 'pairingDescriptionTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.hotspot_settings_btn, "method 'OnClickHotspotSettings'");
    viewHotspotSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickHotspotSettings();
      }
    });
    // Two different buttons route to the same OnClickWifiSettings handler, as the two ids in the
    // fragment's OnClick annotation require.
    view = Utils.findRequiredView(source, R.id.wifi_settings_btn, "method 'OnClickWifiSettings'");
    viewWifiSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickWifiSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_disconnected_settings_btn, "method 'OnClickWifiSettings'");
    viewWifiDisconnectedSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickWifiSettings();
      }
    });
  }

  /**
   * The target is cleared first so that a repeated unbind fails. The fields are then set to null,
   * and listeners are removed so the views stop referring to the fragment.
   */
  @Override
  public void unbind() {
    ObdSetupConnectingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGetStarted = null;
    target.textGetStartedDescription = null;
    target.textFinding = null;
    target.txtConfiguring = null;
    target.imgTitle = null;
    target.imgFinding = null;
    target.imgConfiguring = null;
    target.progressConfiguring = null;
    target.retryLayout = null;
    target.progressLayout = null;
    target.retryCancel = null;
    target.btnRetry = null;
    target.hotspotLayout = null;
    target.wifiDisconnectedLayout = null;
    target.connectingContainer = null;
    target.pairingContainer = null;
    target.pairingDescriptionTV = null;

    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewHotspotSettings.setOnClickListener(null);
    viewHotspotSettings = null;
    viewWifiSettings.setOnClickListener(null);
    viewWifiSettings = null;
    viewWifiDisconnectedSettings.setOnClickListener(null);
    viewWifiDisconnectedSettings = null;
  }
}
