/*
 * Shows each Wi-Fi scan result as a row with its SSID and reports a tapped row to a
 * DeviceSelectListener. The list is kept by reference, so a caller that changes it must call
 * notifyDataSetChanged for the rows to follow.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.lite.R;

import android.net.wifi.ScanResult;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {
    private List<ScanResult> scanResults;
    private DeviceSelectListener listener;

    public DeviceListAdapter(List<ScanResult> messageList, DeviceSelectListener listener) {
        this.scanResults = messageList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_device_name, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ScanResult deviceName = scanResults.get(position);

        holder.tvName.setText(deviceName.SSID);
        // Each bind replaces the row's click listener, so a tap uses the position this row was
        // last bound to.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (DeviceListAdapter.this.listener != null) {
                    DeviceListAdapter.this.listener.onDeviceSelected(scanResults.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name)
        public AppCompatTextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
