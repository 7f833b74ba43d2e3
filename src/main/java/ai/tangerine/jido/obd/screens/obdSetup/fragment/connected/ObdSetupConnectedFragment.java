/*
 * Shows the OBD setup step whose only action is the nav button: a tap asks the hosting
 * ObdSetupActivity to move on, passing 1.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.connected;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import android.view.View;

import butterknife.OnClick;

public class ObdSetupConnectedFragment extends BaseFragment
        implements ObdSetupConnectedView {
    ObdSetupConnectedPresenter presenter;

    @OnClick(R.id.nav_btn)
    public void onNextClick() {
        // While detached, getActivity() is null and the tap is dropped; the cast requires the host
        // to be an ObdSetupActivity.
        if (getActivity() != null) {
            ((ObdSetupActivity) getActivity()).onNextStep(1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_connected;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {

    }
}
