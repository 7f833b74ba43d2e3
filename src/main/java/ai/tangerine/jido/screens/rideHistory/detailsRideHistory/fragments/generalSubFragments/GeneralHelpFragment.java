/*
 * Support-library fragment that shows the fragment_general_help layout; attachToRoot is false
 * because the fragment manager adds the view to the container.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments;

import ai.tangerine.jido.lite.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GeneralHelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_help, container, false);
    }
}
