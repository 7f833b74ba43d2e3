/*
 * Shows a vehicle's diagnosis as a list of sections, along with last and next check texts and the
 * car name. It also lets the user start a new diagnostics run. The presenter is injected and
 * drives it through DiagnosticsView: showDiagnosis fills the adapter and sends the check strings
 * back to the presenter, which then calls the set…Text and set…Visible methods. The adapter
 * reports row taps through onPartSelected, which opens the detail screen. On every resume, network
 * connectivity picks between an offline state (button disabled, rows dimmed) and an online state.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.ScoreStats;
import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

public class DiagnosisFragment extends BaseFragment implements DiagnosticsView, PartSelectionListener {

  @BindView(R.id.diagnostic_sections_rv)
  RecyclerView sectionListRV;

  @BindView(R.id.next_check_tv)
  AppCompatTextView nextCheckTV;

  @BindView(R.id.last_checked_tv)
  AppCompatTextView lastCheckedTV;

  @BindView(R.id.car_name_tv)
  AppCompatTextView carNameTV;

  @BindView(R.id.errorStatusTV)
  AppCompatTextView errorStatusTV;

  @BindView(R.id.run_diagnostics_btn)
  AppCompatButton runDiagnosticsBtn;

  @BindView(R.id.mask_layout)
  ConstraintLayout maskLayout;

  /**
   * Set by DiagnosisFragment_MembersInjector rather than here, so it must be injected before a
   * click, showDiagnosis or showOnlineState reaches it.
   */
  DiagnosisPresenter presenter;

  private DiagnosisSectionsAdapter sectionsAdapter;
  /**
   * Holds the last non-null data given to showDiagnosis; showOfflineState hides the list and shows
   * the mask only while this is null.
   */
  private DiagnosisData diagnosisData;
  private static final String COMING_FROM = "coming_from";


  /**
   * Puts comingFrom into the argument bundle under COMING_FROM, which Android keeps when it
   * recreates the fragment.
   */
  public static DiagnosisFragment newInstance(int comingFrom) {
    DiagnosisFragment fragment = new DiagnosisFragment();
    Bundle args = new Bundle();
    args.putInt(COMING_FROM, comingFrom);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_diagnostic;
  }

  @Override protected void initData() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The adapter is created here, so this must run before showDiagnosis, showOfflineState or
   * showOnlineState, which all use sectionsAdapter.
   */
  @Override protected void initViews(View rootView) {
    setupRecyclerView();
  }

  /**
   * Starts a run first and then asks the presenter to load results, in that order.
   */
  @OnClick(R.id.run_diagnostics_btn) public void onRunDiagnosticsClick() {
    presenter.startDiagnostics();
    presenter.loadDiagnostics();
  }

  public void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    sectionListRV.setLayoutManager(layoutManager);
    sectionsAdapter = new DiagnosisSectionsAdapter(getActivity(), this);
    sectionListRV.setAdapter(sectionsAdapter);
    // Tells RecyclerView that its own size does not change with adapter contents, so setSections
    // need not trigger a relayout of the list's bounds.
    sectionListRV.setHasFixedSize(true);
  }

  @Override public void showLoading() {
    showProgress(true);
  }

  @Override public void hideLoading() {
  }

  @Override public void onRetry() {
    showProgress(false);
  }

  @Override public void showError(String error) {
    // A toast needs a context, so errors that arrive after the fragment has detached are dropped.
    if (getActivity() != null)
      Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
  }


  /**
   * Populates the section list
   */
  @Override public void showDiagnosis(DiagnosisData diagnosisData) {
    // A null result is ignored, leaving the previous list and texts on screen.
    if (diagnosisData != null) {
      this.diagnosisData = diagnosisData;
      // The presenter turns the response into the ScoreStats rows; the adapter only displays them.
      List<ScoreStats> sections = presenter.getSections(diagnosisData);
      sectionsAdapter.setSections(sections);
      bindDiagnosisData(diagnosisData);
    }
  }

  /**
   * Binds things like next & last check, car name
   */
  private void bindDiagnosisData(DiagnosisData diagnosisData) {
    // Raw check strings go to the presenter rather than straight into the text views.
    presenter.setLastChecked(diagnosisData.getLastCheck());
    presenter.setNextCheck(diagnosisData.getNextCheck());
    carNameTV.setText(diagnosisData.getCar());
    presenter.saveDiagnosis(diagnosisData);
  }

  @Override public void setStatusText(SpannableStringBuilder text) {
    errorStatusTV.setText(text);
  }

  @Override public void setLastCheckedText(SpannableStringBuilder text) {
    lastCheckedTV.setText(text);
  }

  @Override public void setLastCheckedVisible(boolean visible) {
    if (visible)
      lastCheckedTV.setVisibility(View.VISIBLE);
    else
      lastCheckedTV.setVisibility(View.GONE);
  }

  @Override public void setNextCheckText(SpannableStringBuilder text) {
    nextCheckTV.setText(text);
  }

  @Override public void setNextCheckVisible(boolean visible) {
    if (visible)
      nextCheckTV.setVisibility(View.VISIBLE);
    else
      nextCheckTV.setVisibility(View.GONE);
  }

  /**
   * Only called by the adapter for sections with at least one non-zero count; the detail screen
   * receives the section name under "selectedPart".
   */
  @Override public void onPartSelected(ScoreStats section) {
    // Go to the view
    Intent intent = new Intent(getContext(), DiagnosisDetailActivity.class);
    intent.putExtra("selectedPart", section.getName());
    startActivity(intent);
  }

  @Override public void onResume() {
    super.onResume();
    // Cleared before the state is chosen, so the offline branch treats the screen as having no
    // data.
    diagnosisData = null;
    if (getActivity() == null) return;
    // Connectivity is checked again on every resume, so returning to the screen after the network
    // changes switches the state.
    if (!DeviceUtils.isNetworkConnected(getActivity())) {
      showOfflineState();
    } else {
      showOnlineState();
    }
  }

  /**
   * Disables and half-fades the run button, masks the list when no data is held, and puts the
   * adapter into its dimmed, non-clickable mode.
   */
  public void showOfflineState() {
    runDiagnosticsBtn.setEnabled(false);
    runDiagnosticsBtn.setAlpha(0.5f);
    if (diagnosisData == null) {
      sectionListRV.setVisibility(View.INVISIBLE);
      maskLayout.setVisibility(View.VISIBLE);
    }
    sectionsAdapter.showLoading();
  }

  public void showOnlineState() {
    runDiagnosticsBtn.setEnabled(true);
    runDiagnosticsBtn.setAlpha(1f);
    sectionListRV.setVisibility(View.VISIBLE);
    maskLayout.setVisibility(View.INVISIBLE);
    // Online state always shows the list and removes the mask, whether or not data has arrived.
    presenter.pauseRefresh();
    sectionsAdapter.hideLoading();
  }
}
