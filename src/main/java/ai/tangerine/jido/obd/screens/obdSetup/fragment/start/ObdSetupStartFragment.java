/*
 * First step of the OBD setup flow: it shows a static layout, and a tap on the nav button asks the
 * hosting ObdSetupActivity to move on. Its presenter is assigned from outside.
 */
package ai.tangerine.jido.obd.screens.obdSetup.fragment.start;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import android.view.View;

import butterknife.OnClick;

public class ObdSetupStartFragment extends BaseFragment implements StartView {

    StartPresenter presenter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_obd_setup_start;
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Passes 4 to the activity. The null check skips the call once the fragment is no longer
     * attached.
     */
    @OnClick(R.id.nav_btn)
    public void onNextClick() {
        if (getActivity() != null) {
            ((ObdSetupActivity) getActivity()).onNextStep(4);
        }
    }
}
