/*
 * Splits a parts diagnosis response into high, medium and low severity groups, each shown as a
 * heading with a count above a two-column grid of entries. showSeverityLists is the entry point. A
 * non-empty group gets a fresh PartSeverityListAdapter with its level (3, 2 or 1) and its own
 * click handler, while an empty or missing group has its heading and grid hidden. A tap on an
 * entry becomes a showSeverityDetail call with the group's title and the entry's position. That
 * call goes to the navigator passed to newInstance, or else to the host activity. The show methods
 * write straight to bound views, so they need the layout to be bound first.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisData;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.diagnosis.detail.SeverityDetailNavigator;

import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

public class SeverityListFragment extends BaseFragment  implements SeverityListView {
    /**
     * Filled in by SeverityListFragmentMembersInjector from its presenter provider.
     */
    @Inject SeverityListPresenter presenter;
    @BindView(R.id.high_severity_tv)
    AppCompatTextView highSeverityTV;
    @BindView(R.id.high_severity_recyclerview)
    RecyclerView highSeverityRecyclerview;
    @BindView(R.id.medium_severity_tv)
    AppCompatTextView mediumSeverityTV;
    @BindView(R.id.medium_severity_recyclerview)
    RecyclerView mediumSeverityRecyclerview;
    @BindView(R.id.low_severity_tv)
    AppCompatTextView lowSeverityTV;
    @BindView(R.id.low_severity_recyclerview)
    RecyclerView lowSeverityRecyclerview;
    /**
     * Static, so every instance shares it and each newInstance call replaces it. showDetail reads
     * it only at tap time.
     */
    private static SeverityDetailNavigator clickListener;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_severity_list ;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View view) {
        // Each grid has two columns, so a group of 5 entries fills three rows with the last one
        // half full.
        highSeverityRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
        mediumSeverityRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
        lowSeverityRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    /**
     * The heading and its grid are always shown or hidden together, and GONE makes a hidden group
     * take no space.
     */
    public void setHighSeverityVisible(boolean visible){
        if(visible){
            highSeverityTV.setVisibility(View.VISIBLE);
            highSeverityRecyclerview.setVisibility(View.VISIBLE);
        }else {
            highSeverityTV.setVisibility(View.GONE);
            highSeverityRecyclerview.setVisibility(View.GONE);
        }
    }

    public void showHighSeverity(List<PartsDiagnosisData> list) {
        // Example: a list of 4 gives the high-severity string followed by " (4)".
        highSeverityTV.setText(getString(R.string.high_serverity) + " ("+list.size()+")" );
        setHighSeverityVisible(true);
        // A new adapter is made on each call, so a later response replaces the old rows instead of
        // adding to them.
        highSeverityRecyclerview.setAdapter(new PartSeverityListAdapter(3, list, this::onHighSeverityClick));
    }

    private void onHighSeverityClick(PartsDiagnosisData item, int position) {
        showDetail(getString(R.string.high_serverity),position);
    }

    /**
     * Looks first at the static navigator and then at the activity if it implements
     * SeverityDetailNavigator. If neither is found, the tap does nothing.
     */
    private void showDetail(String title, int position) {
        SeverityDetailNavigator navigator = clickListener;
        if (navigator == null && getActivity() instanceof SeverityDetailNavigator) {
            navigator = (SeverityDetailNavigator) getActivity();
        }
        if (navigator != null) {
            // The tapped item is not forwarded. Only the group title and the position within that
            // group are passed.
            navigator.showSeverityDetail(title, position);
        }
    }

    public void setMediumSeverityVisible(boolean visible){
        if(visible){
            mediumSeverityTV.setVisibility(View.VISIBLE);
            mediumSeverityRecyclerview.setVisibility(View.VISIBLE);
        }else {
            mediumSeverityTV.setVisibility(View.GONE);
            mediumSeverityRecyclerview.setVisibility(View.GONE);
        }
    }
    public void showMediumSeverity(List<PartsDiagnosisData> list) {
        mediumSeverityTV.setText(getString(R.string.medium_serverity)+ " ("+list.size()+")"  );
        setMediumSeverityVisible(true);
        mediumSeverityRecyclerview.setAdapter(new PartSeverityListAdapter(2,list, this::onMediumSeverityClick));
    }

    private void onMediumSeverityClick(PartsDiagnosisData item, int position) {
        showDetail(getString(R.string.medium_serverity),position);
    }

    public void showLowSeverity(List<PartsDiagnosisData> list) {
        lowSeverityTV.setText(getString(R.string.low_serverity) + " ("+list.size()+")");
        setLowSeverityVisible(true);
        // Level 1 falls into the adapter's low-colour branch.
        lowSeverityRecyclerview.setAdapter(new PartSeverityListAdapter(1,list, this::onLowSeverityClick));
    }

    private void onLowSeverityClick(PartsDiagnosisData item, int position) {
        showDetail(getString(R.string.low_serverity),position);
    }

    public void setLowSeverityVisible(boolean visible){
        if(visible){
            lowSeverityTV.setVisibility(View.VISIBLE);
            lowSeverityRecyclerview.setVisibility(View.VISIBLE);
        }else {
            lowSeverityTV.setVisibility(View.GONE);
            lowSeverityRecyclerview.setVisibility(View.GONE);
        }
    }
    public void showSeverityLists(PartsDiagnosisResponse response) {

        // Each group is checked for both null and size. Example: high with 2 entries, medium null
        // and low empty shows only the high section, headed with " (2)".
        if(response.getHigh() != null && response.getHigh().size() > 0){
            showHighSeverity(response.getHigh());
        }else {
            setHighSeverityVisible(false);
        }
        if(response.getMedium() != null && response.getMedium().size() > 0){
            showMediumSeverity(response.getMedium());
        }else {
            setMediumSeverityVisible(false);
        }
        if(response.getLow() != null && response.getLow().size() > 0){
            showLowSeverity(response.getLow());
        }else {
            setLowSeverityVisible(false);
        }
    }
    /**
     * Stores the navigator in the static field before creating the fragment, so the new instance
     * takes no arguments.
     */
    public static Fragment newInstance(SeverityDetailNavigator clickListener) {
        SeverityListFragment.clickListener = clickListener;
        Fragment fragment = new SeverityListFragment();
        return fragment;
    }
}
