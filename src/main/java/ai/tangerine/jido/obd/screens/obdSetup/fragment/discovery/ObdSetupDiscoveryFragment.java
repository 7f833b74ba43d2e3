/*
 * Lists nearby Wi-Fi networks and lets the user pick one to move the OBD setup forward. A scan
 * starts only from the refresh button, or when request 3 returns RESULT_OK. The scan shows a
 * spinner, empties the shared list and runs a WifiUtils scan, and its callback fills the list and
 * refreshes the adapter. Choosing a row with a non-empty SSID hands the SSID to ObdSetupActivity
 * and asks it for step 3.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ObdSetupDiscoveryFragment extends BaseFragment implements
        DeviceSelectListener, DiscoveryView {

    DiscoveryPresenter presenter;
    @BindView(R.id.new_devices)
    RecyclerView newDevicesListView;
    @BindView(R.id.title_new_devices)
    AppCompatTextView titleNewDevices;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.img_refresh)
    AppCompatImageView imgRefresh;

    /**
     * Every DeviceListAdapter here gets this same list object, so it has to be changed in place,
     * not replaced.
     */
    List<ScanResult> scanResults = new ArrayList<>();

    private DeviceListAdapter deviceAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_discovery;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View rootView) {

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) dividerItemDecoration).setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_contacts));
        newDevicesListView.setLayoutManager(mLayoutManager);
        newDevicesListView.setItemAnimator(new DefaultItemAnimator());
        newDevicesListView.addItemDecoration(dividerItemDecoration);

        // No scan runs here, so the list stays empty until startDiscovery.
        deviceAdapter = new DeviceListAdapter(scanResults, this);
        newDevicesListView.setAdapter(deviceAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored. For 3, a result other than RESULT_OK shows a toast
        // and finishes the hosting activity.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    startDiscovery();
                } else {
                    Timber.d("BT not enabled");
                    Toast.makeText(getActivity(), R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
                break;
        }
    }

    @OnClick(R.id.img_refresh)
    public void onRefreshClick() {
        startDiscovery();
    }

    private void startDiscovery() {
        progressBar.setVisibility(View.VISIBLE);
        imgRefresh.setVisibility(View.GONE);
        // Clearing the list and binding a new adapter drops the rows of an earlier scan before the
        // new results arrive.
        scanResults.clear();
        deviceAdapter = new DeviceListAdapter(scanResults, this);
        newDevicesListView.setAdapter(deviceAdapter);
        Timber.d("doDiscovery()");

        // Results come back asynchronously to showScanResults. The lambda parameter is the scan's
        // own list, not the field.
        WifiUtils.withContext(activity.getApplicationContext())
                .scanWifi((ScanResultsListener) scanResults -> showScanResults(scanResults))
                .start();
    }

    private void showScanResults(final List<ScanResult> scanResults) {
        progressBar.setVisibility(View.GONE);
        imgRefresh.setVisibility(View.VISIBLE);

        // An empty scan still brings back the refresh button so the user can try again, but the
        // list stays empty.
        if (scanResults.isEmpty()) {
            Timber.d("SCAN RESULTS IT'S EMPTY");
            return;
        }
        Timber.d("GOT SCAN RESULTS " + scanResults);
        // this.scanResults is the field the adapter reads, and the parameter of the same name
        // holds the new results. For example, three networks found give three rows after
        // notifyDataSetChanged.
        this.scanResults.addAll(scanResults);
        deviceAdapter.notifyDataSetChanged();

    }

    /**
     * DeviceSelectListener
     * */
    @Override
    public void onDeviceSelected(ScanResult device) {
        String deviceName = device.SSID;

        // A result with an empty or null SSID is ignored. The host must be an ObdSetupActivity, or
        // the cast throws ClassCastException.
        if (!TextUtils.isEmpty(deviceName)) {
            ((ObdSetupActivity) getActivity()).onObdIdReceived(deviceName);
            ((ObdSetupActivity) getActivity()).onNextStep(3);
        }
    }
}
