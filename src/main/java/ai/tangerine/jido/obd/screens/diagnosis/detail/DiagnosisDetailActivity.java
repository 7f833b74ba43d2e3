/*
 * Diagnosis detail screen: initData reads the chosen part from the intent extras, shows it in the
 * header, adds a SeverityListFragment and asks the presenter to load that part by index. The
 * presenter reports back through showLoading, onRetry, showError and showParts, and showParts
 * passes the response on to the list fragment. A severity request stacks a detail fragment built
 * from the presenter's cached parts and hides the header until back is pressed.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailFragment;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListFragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

public class DiagnosisDetailActivity extends BaseActivity
        implements DiagnosisDetailView, SeverityDetailNavigator {
    @BindView(R.id.detail_fragment_container)
    FrameLayout detailFragmentContainer;
    @BindView(R.id.parts_title_tv)
    AppCompatTextView partsTitleTV;
    @BindView(R.id.car_iv)
    AppCompatImageView carIV;
    @BindView(R.id.headerBg)
    View headerBg;

    DiagnosisDetailPresenter presenter;

    /**
     * Holds the part name from the intent; it keeps its initial value when the intent has no
     * extras.
     */
    String selectedPart = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diagnosis_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            selectedPart = getIntent().getExtras().getString("selectedPart");
            partsTitleTV.setText(selectedPart);
        }
        // The list fragment is added first, because showParts only forwards data to a
        // SeverityListFragment it finds in this container.
        getSupportFragmentManager().beginTransaction().add(R.id.detail_fragment_container, SeverityListFragment.newInstance(this)).commit();

        presenter.loadParts(getPartIndex(selectedPart));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops callbacks that arrive after destruction from reaching this activity.
        presenter.detachView();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.back_iv)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Restores the header that showSeverityDetail hid, before the back stack pops the detail
        // fragment.
        carIV.setVisibility(View.VISIBLE);
        partsTitleTV.setVisibility(View.VISIBLE);
        headerBg.setVisibility(View.VISIBLE);

        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        // Progress is turned off in onRetry, which the presenter calls after each response while
        // attached.
        showProgress(true);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }


    /**
     * Maps the part name to the request index by comparing it with string resources. For example,
     * the engine string gives 1 and the electronics string gives 4; a name that matches none of
     * the four gives 0.
     */
    private int getPartIndex(String selectedPart) {
        if (selectedPart.equals(getString(R.string.engine))) {
            return 1;
        } else if (selectedPart.equals(getString(R.string.chassis))) {
            return 2;
        } else if (selectedPart.equals(getString(R.string.controls))) {
            return 3;
        } else if (selectedPart.equals(getString(R.string.electronics))) {
            return 4;
        } else {
            return 0;
        }
    }

    @Override
    public void showParts(PartsDiagnosisResponse response) {
        Fragment detailFragmentContainer = getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        if (detailFragmentContainer instanceof SeverityListFragment) {
            ((SeverityListFragment) detailFragmentContainer).showSeverityLists(response);
        }
    }


    @Override
    public void showSeverityDetail(String partName, int severity) {
        // addToBackStack lets back remove only this detail fragment, which returns the user to the
        // severity list.
        getSupportFragmentManager().beginTransaction().add(R.id.detail_fragment_container, SeverityDetailFragment.newInstance(presenter.getParts(), partName, severity)).addToBackStack(null).commit();
        partsTitleTV.setVisibility(View.GONE);
        carIV.setVisibility(View.GONE);
        headerBg.setVisibility(View.INVISIBLE);
    }
}
