/*
 * Dialog holding a Mapbox NavigationView field marked for binding to the navigationView id; its
 * constructor only passes the context to Dialog.
 */
package ai.tangerine.jido.screens.trip.navigationView;

import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;

import butterknife.BindView;

import com.mapbox.services.android.navigation.ui.v5.NavigationView;

public class NavigationDialog extends Dialog {
    @BindView(R.id.navigationView)
    NavigationView navigationView;

    protected NavigationDialog(Context context) {
        super(context);
    }
}
