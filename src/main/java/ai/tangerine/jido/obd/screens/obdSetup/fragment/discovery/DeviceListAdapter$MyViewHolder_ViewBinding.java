/*
 * Binds a device row's name text view into its view holder with ButterKnife and clears it again on
 * unbind.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.MyViewHolder target;

  public DeviceListAdapter$MyViewHolder_ViewBinding(DeviceListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.MyViewHolder target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
