/*
 * Connects ObdSetupDiscoveryFragment to its layout with ButterKnife. It looks up the refresh
 * image, progress bar, device list and title, sets them on the fragment, and routes refresh clicks
 * to onRefreshClick. unbind() reverses all of it and may run only once.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObdSetupDiscoveryFragment_ViewBinding implements Unbinder {
  private ObdSetupDiscoveryFragment target;

  private View refreshView;

  public ObdSetupDiscoveryFragment_ViewBinding(final ObdSetupDiscoveryFragment target, View source) {
    this.target = target;

    View refreshView;
    // Each required lookup throws if the id is missing from the layout, so a layout without any of
    // these views fails at bind time.
    refreshView = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onRefreshClick'");
    target.imgRefresh = Utils.castView(refreshView, R.id.img_refresh, "field 'imgRefresh'", AppCompatImageView.class);
    this.refreshView = refreshView;
    // DebouncingOnClickListener drops rapid repeat clicks, so quick taps do not start several
    // scans at once.
    this.refreshView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.newDevicesListView = Utils.findRequiredViewAsType(source, R.id.new_devices, "field 'newDevicesListView'", RecyclerView.class);
    target.titleNewDevices = Utils.findRequiredViewAsType(source, R.id.title_new_devices, "field 'titleNewDevices'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ObdSetupDiscoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRefresh = null;
    target.progressBar = null;
    target.newDevicesListView = null;
    target.titleNewDevices = null;

    // The click listener is cleared too, so the image no longer calls back into the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
