/*
 * Shows the connecting stage of OBD setup by switching between panels: pairing instructions,
 * hotspot alert, Wi-Fi disconnected, retry and configuring progress. The choice depends on whether
 * the device hotspot is on and whether DeviceUtils.isConnectedToJido holds. Most panel changes
 * call resetViews first so that an earlier panel does not stay visible. Retry and reconnect paths
 * call presenter.connect. navigateToNextStep marks the step done and asks ObdSetupActivity to move
 * on.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import timber.log.Timber;

public class ObdSetupConnectingFragment extends BaseFragment implements ConnectingView {

    /**
     * Called by onRetryAction, restartConnection and stopPresenter; only restartConnection checks
     * it for null.
     */
    ConnectingPresenter presenter;

    @BindView(R.id.txt_get_started)
    AppCompatTextView textGetStarted;

    @BindView(R.id.txt_desc)
    AppCompatTextView textGetStartedDescription;

    @BindView(R.id.txt_finding)
    AppCompatTextView textFinding;

    @BindView(R.id.txt_configuring)
    AppCompatTextView txtConfiguring;

    @BindView(R.id.img_start)
    AppCompatImageView imgTitle;

    @BindView(R.id.img_finding)
    AppCompatImageView imgFinding;

    @BindView(R.id.img_configuring)
    AppCompatImageView imgConfiguring;

    @BindView(R.id.progress_configuring)
    ProgressBar progressConfiguring;

    @BindView(R.id.retry_layout)
    ConstraintLayout retryLayout;

    @BindView(R.id.progress_layout)
    ConstraintLayout progressLayout;

    @BindView(R.id.retry_cancel)
    AppCompatImageView retryCancel;

    @BindView(R.id.retry)
    AppCompatButton btnRetry;

    @BindView(R.id.hotspot_alert_layout)
    ConstraintLayout hotspotLayout;

    @BindView(R.id.wifi_disconnected_container)
    ConstraintLayout wifiDisconnectedLayout;

    @BindView(R.id.connecting_container)
    ConstraintLayout connectingContainer;

    @BindView(R.id.pairing_jido_sense)
    ConstraintLayout pairingContainer;

    @BindView(R.id.pairing_description)
    AppCompatTextView pairingDescriptionTV;

    /**
     * The screen opens with the pairing description set up and the configuring progress showing.
     */
    @Override
    protected void initViews(View view) {
        showConnecting();
    }

    @Override
    protected void initData() {
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_connecting;
    }


    public void showConnecting() {
        setupPairingDescription();
        showConfiguringProgress();
    }


    /**
     * Styles the labels as done and swaps the progress for the configured image. It tells the
     * activity to advance only while the fragment is attached.
     */
    @Override
    public void navigateToNextStep() {
        applyConnectedStyle();
        imgConfiguring.setVisibility(View.VISIBLE);
        showConnectedText();
        if (getActivity() != null)
            ((ObdSetupActivity) getActivity()).onNextStep(0);
    }

    private void applyConnectedStyle() {
        // Returns early when the fragment is detached or the views are unbound, since unbinding
        // sets these fields to null.
        if (getActivity() == null || textFinding == null || txtConfiguring == null) return;
        textFinding.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
        txtConfiguring.setTextAppearance(getActivity(), R.style.TextRobotoMedium);
        dimTextViews();
    }

    private void applyBoldStyle(AppCompatTextView tv) {
        if (getActivity() != null && tv != null) {
            tv.setTextAppearance(getActivity(), R.style.TextRobotoBold);
        }
    }

    /**
     * Posts the change to the UI thread because views may only be changed there. If the fragment
     * is detached, nothing happens.
     */
    @Override
    public void showDiscoveryFailed() {

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showProgressState());

        }

    }

    /**
     * Leaves the progress layout visible and adds the retry panel on top of the cleared panels.
     */
    private void showProgressState() {
        resetViews();
        progressLayout.setVisibility(View.VISIBLE);
        showRetry();
    }

    @OnClick(R.id.retry)
    public void onRetryClick(View view) {
        if (view.getId() == R.id.retry)
            onRetryAction();
    }

    /**
     * When connected, it asks the presenter to connect and shows progress. Otherwise it clears the
     * panels and shows the disconnected state, which itself prefers the hotspot alert when the
     * hotspot is on.
     */
    private void onRetryAction() {
        if (DeviceUtils.isConnectedToJido(getActivity())) {
            presenter.connect();
            showConfiguringProgress();
        } else {
            resetViews();
            showWifiDisconnected();
        }

    }

    @OnClick(R.id.hotspot_settings_btn)
    public void OnClickHotspotSettings() {
        openTetherSettings();
    }

    private void showConfiguringProgress() {
        hideRetry();
        progressLayout.setVisibility(View.VISIBLE);
        imgConfiguring.setVisibility(View.GONE);
        progressConfiguring.setVisibility(View.VISIBLE);
    }

    private void dimTextViews() {
        textFinding.setAlpha(0.5f);
        txtConfiguring.setAlpha(0.5f);
    }

    @Override
    public void showError(String error) {
        if (getActivity() != null)
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConnectionLost() {
        if (getActivity() == null) return;
        resetViews();
        if (hotspotLayout != null) hotspotLayout.setVisibility(View.VISIBLE);
    }

    public void hideHotspotAlert() {
        if (hotspotLayout != null) hotspotLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the system tether settings screen by its explicit component. Any exception, such as
     * the screen not existing on the device, is printed and ignored.
     */
    private void openTetherSettings() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.TetherSettings");
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWifiSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. Panels are cleared, then one branch is chosen, and
     * showConfiguringProgress runs last in every case. For example, with the hotspot on, the
     * hotspot alert and the progress are both visible. A detached fragment counts as hotspot
     * disabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume Triggered");

        resetViews();
        boolean isHotspotDisabled = getActivity() != null ? !DeviceUtils.isWifiApEnabled(getActivity()) : true;
        if (isHotspotDisabled) {
            checkWifiState();
        } else {
            showConnectionLost();
        }
        showConfiguringProgress();
    }

    /**
     * Does nothing when no presenter is set. Otherwise it detaches the presenter and leaves the
     * hotspot alert showing.
     */
    public void restartConnection() {
        if (presenter != null) {
            presenter.detachView();
            resetViews();
            showConnectionLost();
        }
    }

    /**
     * Ends in onRetryAction through resetToConnecting, so it either reconnects or shows the
     * disconnected panel.
     */
    public void onConnectionFailed() {
        hideHotspotAlert();
        resetToConnecting();
    }

    @OnClick({R.id.wifi_settings_btn, R.id.wifi_disconnected_settings_btn})
    public void OnClickWifiSettings() {
        openWifiSettings();
    }

    /**
     * The string resource must contain the password literal twice. The first occurrence is
     * coloured grey, and the second becomes a link that copies the password. The second search
     * starts at the end of the first match. If the literal appears only once, startIndex2 is -1
     * and setSpan throws.
     */
    private void setupPairingDescription() {
        String fullText = getString(R.string.obd_pairing_description);
        SpannableString ss = new SpannableString(fullText);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                ObdSetupConnectingFragment.this.copyWifiPassword();
            }
        };

        String password = "adminjido";
        int startIndex = fullText.indexOf(password);
        int endIndex = startIndex + password.length();
        int startIndex2 = fullText.indexOf(password, endIndex);
        int endIndex2 = startIndex2 + password.length();

        ss.setSpan(new ForegroundColorSpan(Color.GRAY), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        pairingDescriptionTV.setText(ss);
        // A ClickableSpan receives taps only when the text view has LinkMovementMethod set.
        pairingDescriptionTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts the password literal on the clipboard as plain text, then confirms with a toast.
     */
    private void copyWifiPassword() {
        if (getActivity() == null) return;
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("adminjido", "adminjido");
        clipboard.setPrimaryClip(clip);
        showErrorMessage(getString(R.string.obd_wifi_password_copied));
    }

    @Override
    public void showErrorMessage(String error) {
        if (getActivity() != null)
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    private void showConnectingText() {
        if (getActivity() != null) {
            textGetStarted.setText(getActivity().getString(R.string.obd_connecting_sense));
        }
    }

    private void showConnectedText() {
        Timber.d("Connected Successfully ! ");
        textGetStarted.setText(getString(R.string.obd_connected_successfully));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * When connected, it restarts the connecting flow. Otherwise it shows the pairing instructions
     * so the user can join the network.
     */
    public void checkWifiState() {
        if (getActivity() == null) return;

        if (DeviceUtils.isConnectedToJido(getActivity())) {
            restartFlow();
        } else {
            pairingContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the hotspot is on, the hotspot alert is shown instead of the Wi-Fi disconnected panel.
     */
    public void showWifiDisconnected() {
        resetViews();
        if (getActivity() != null && DeviceUtils.isWifiApEnabled(getActivity())) {
            showConnectionLost();
        } else {
            if (wifiDisconnectedLayout != null)
                wifiDisconnectedLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideWifiDisconnected() {
        if (wifiDisconnectedLayout != null)
            wifiDisconnectedLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the disconnected, hotspot, pairing and retry panels. It leaves the progress layout and
     * the connecting container as they are.
     */
    private void resetViews() {
        hideWifiDisconnected();
        hideHotspotAlert();
        pairingContainer.setVisibility(View.GONE);
        hideRetry();
    }

    public void showRetry() {
        if (retryLayout != null) retryLayout.setVisibility(View.VISIBLE);
    }

    public void hideRetry() {
        if (retryLayout != null) retryLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the connecting text and progress, bolds the configuring label, and then retries
     * straight away.
     */
    private void resetToConnecting() {
        showConnectingText();
        showConnectingContainer();
        applyBoldStyle(txtConfiguring);
        onRetryAction();
    }

    private void showConnectingContainer() {
        connectingContainer.setVisibility(View.VISIBLE);
        imgConfiguring.setVisibility(View.GONE);
        progressConfiguring.setVisibility(View.VISIBLE);
    }

    public void restartFlow() {
        resetViews();
        resetToConnecting();
    }

    public void stopPresenter() {
        presenter.detachView();
    }

}
