/*
 * Diagnosis screen that shows a DiagnosisFragment in its container and goes back when the back
 * icon is tapped; its presenter comes from injection.
 */
package ai.tangerine.jido.obd.screens.diagnosis;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;

import butterknife.OnClick;

public class DiagnosisActivity extends BaseActivity implements DiagnosisView {

    DiagnosisPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diganosis;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.diagnosis_contatiner, DiagnosisFragment.newInstance(2)).commit();
    }

    @Override
    protected Presenter getPresenter() {
        // Returns null unless injection has set presenter before this is called.
        return presenter;
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        // Sends the back icon down the same path as the system back button.
        onBackPressed();
    }
}
