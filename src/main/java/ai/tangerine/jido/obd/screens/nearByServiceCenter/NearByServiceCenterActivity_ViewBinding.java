/*
 * Connects NearByServiceCenterActivity to its inflated layout. The constructor looks up the list
 * and the back button, stores them in the activity's fields and routes back-button clicks to
 * OnClickBackIcon. unbind reverses all of this and may be called only once.
 */
package ai.tangerine.jido.obd.screens.nearByServiceCenter;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

public class NearByServiceCenterActivity_ViewBinding implements Unbinder {
    private NearByServiceCenterActivity target;

    private View backBtnView;

    public NearByServiceCenterActivity_ViewBinding(final NearByServiceCenterActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail when the id is missing from source; the quoted string only names
        // the field in that error.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'OnClickBackIcon'");
        target.backBtn = butterknife.internal.Utils.castView(view, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
        // do not call OnClickBackIcon repeatedly.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickBackIcon();
            }
        });
    }

    @Override
    public void unbind() {
        NearByServiceCenterActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.backBtn = null;

        // Clearing the listener removes the anonymous listener's reference to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
