/*
 * Shows the parts-diagnosis entries of one severity level (high, medium or low) as a horizontal
 * zooming carousel, with header tabs for switching to the other levels that have entries.
 * newInstance stores the response in a static field and puts the starting severity and carousel
 * position in the arguments bundle. initViews lays out the carousel and then reads those arguments
 * back. onStart and every tab click call updateSeverityList, which refreshes the tab labels, hides
 * the tab of the level being shown and builds a new SeverityDetailListAdapter for that level's
 * list. The adapter calls back into openNearbyServiceCenter when a card's nearby-service link is
 * tapped.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisData;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;

import java.util.List;

public class SeverityDetailFragment extends BaseFragment implements SeverityDetailListAdapter.OnNearbyServiceClickListener,
        SeverityDetailView {
    @BindView(R.id.severity_recyclerview)
    RecyclerView severityRV;

    @BindView(R.id.high_severity_tv)
    TextView highSeverityTV;

    @BindView(R.id.high_severity_view_tv)
    TextView highSeverityViewTV;

    @BindView(R.id.high_severity_divider)
    View highSeverityDivider;

    @BindView(R.id.medium_severity_divider)
    View mediumSeverityDivider;

    @BindView(R.id.medium_severity_tv)
    TextView mediumSeverityTV;

    @BindView(R.id.medium_severity_view_tv)
    TextView mediumSeverityViewTV;

    @BindView(R.id.low_severity_divider)
    View lowSeverityDivider;

    @BindView(R.id.low_severity_tv)
    TextView lowSeverityTV;

    @BindView(R.id.low_severity_view_tv)
    TextView lowSeverityViewTV;

    /**
     * Assigned by SeverityDetailFragmentMembersInjector from its presenter provider; it is
     * package-private so that same-package class can set it directly.
     */
    SeverityDetailPresenter presenter;
    // Set by newInstance; the response is not passed through the arguments bundle.
    private static PartsDiagnosisResponse diagnosisResponse;

    /**
     * Compared against the high, medium and low strings from resources; a value matching none of
     * them, such as the empty initial value, selects no branch, so no list is shown.
     */
    private static String selectedSeverity = "";
    /**
     * Carousel index scrolled to when the first list is shown, read from the arguments bundle.
     */
    private int selectedPosition = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_severity_detail;
    }

    @Override
    protected void initViews(View fragmentView) {
        // The carousel setup and resize must run before any list is shown. getArguments() is
        // non-null only when the fragment was created through newInstance.
        setupCarousel();
        adjustRecyclerHeight();
        selectedSeverity = getArguments().getString("SELECTED_SEVERITY");
        selectedPosition = getArguments().getInt("SELECTED_POSITION");
    }

    private void setupCarousel() {
        final CarouselLayoutManager manager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        // The zoom listener scales the cards according to their distance from the centre of the
        // carousel.
        manager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        severityRV.setLayoutManager(manager);
        // Declares that adapter changes do not change the RecyclerView's own size, which the width
        // and height set in adjustRecyclerHeight keep fixed.
        severityRV.setHasFixedSize(true);
    }

    /**
     * Sizes the carousel to the full screen width and a fraction of the screen height. Example: a
     * heightPixels of 1920 uses 0.65 and gives 1248 px; a heightPixels of 799 uses 0.75, so 599.25
     * becomes 599 px.
     */
    private void adjustRecyclerHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        Log.e("HEIGHT", screenHeight + "");
        ViewGroup.LayoutParams layoutParams = severityRV.getLayoutParams();
        layoutParams.width = screenWidth;
        // Smaller screens give the carousel a larger share of the height.
        double ratio = screenHeight < 800 ? 0.75 : 0.65;

        // intValue drops the fractional part rather than rounding.
        layoutParams.height = new Double(screenHeight * ratio).intValue();
        severityRV.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {

    }

    /**
     * Rebuilds the list each time the fragment starts, including on return from the service-center
     * activity. By then selectedPosition is 0, so the carousel returns to the first card.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateSeverityList();
    }

    /**
     * Bound through the view binding's debounced listeners; each tab sets the matching severity
     * string and rebuilds the list for that level.
     */
    @OnClick({R.id.high_severity_view_tv, R.id.medium_severity_view_tv, R.id.low_severity_view_tv})
    public void onViewSeverityClick(View view) {
        switch (view.getId()) {
            case R.id.high_severity_view_tv:
                selectedSeverity = getString(R.string.high_serverity);
                updateSeverityList();
                break;
            case R.id.medium_severity_view_tv:
                selectedSeverity = getString(R.string.medium_serverity);
                updateSeverityList();
                break;
            case R.id.low_severity_view_tv:
                selectedSeverity = getString(R.string.low_serverity);
                updateSeverityList();
                break;
        }
    }

    /**
     * Counts are refreshed first because updateSeverityCounts makes every non-empty level's tab
     * visible; the selected level's tab is hidden afterwards. Example: with high 2, medium 0, low
     * 3 and high selected, the medium tab is gone because it is empty, the high tab is hidden, and
     * only the low tab shows its label with "(3)". If the selected list is null or empty, the
     * adapter already set is left in place.
     */
    private void updateSeverityList() {
        if (diagnosisResponse == null) return;

        updateSeverityCounts();
        if (selectedSeverity.equals(getString(R.string.high_serverity))) {
            setHighSeverityVisible(false);
            if (diagnosisResponse.getHigh() != null && diagnosisResponse.getHigh().size() > 0) {
                showSeverityList(diagnosisResponse.getHigh(), R.drawable.high_severity_gradient);
            }
        } else if (selectedSeverity.equals(getString(R.string.medium_serverity))) {
            setMediumSeverityVisible(false);
            if (diagnosisResponse.getMedium() != null && diagnosisResponse.getMedium().size() > 0) {
                showSeverityList(diagnosisResponse.getMedium(), R.drawable.medium_severity_gradient);
            }
        } else if (selectedSeverity.equals(getString(R.string.low_serverity))) {
            setLowSeverityVisible(false);
            if (diagnosisResponse.getLow() != null && diagnosisResponse.getLow().size() > 0) {
                showSeverityList(diagnosisResponse.getLow(), R.drawable.low_severity_gradient);
            }
        }

    }

    /**
     * Sets each level's label to its string plus the list size in parentheses, and hides that
     * level's tab group when the list is null or empty. Callers must have checked that
     * diagnosisResponse is non-null.
     */
    private void updateSeverityCounts() {

        if (diagnosisResponse.getMedium() != null && diagnosisResponse.getMedium().size() > 0) {
            mediumSeverityTV.setText(getString(R.string.medium_serverity) + " (" +
                    diagnosisResponse.getMedium().size() + ")");
            setMediumSeverityVisible(true);
        } else {
            setMediumSeverityVisible(false);
        }

        if (diagnosisResponse.getLow() != null && diagnosisResponse.getLow().size() > 0) {
            lowSeverityTV.setText(getString(R.string.low_serverity) + " (" +
                    diagnosisResponse.getLow().size() + ")");
            setLowSeverityVisible(true);
        } else {
            setLowSeverityVisible(false);
        }

        if (diagnosisResponse.getHigh() != null && diagnosisResponse.getHigh().size() > 0) {
            highSeverityTV.setText(getString(R.string.high_serverity) + " (" +
                    diagnosisResponse.getHigh().size() + ")");
            setHighSeverityVisible(true);
        } else {
            setHighSeverityVisible(false);
        }
    }


    /**
     * Toggles the clickable tab, its divider and its label together. GONE removes them from the
     * layout rather than leaving blank space; the medium and low methods below follow the same
     * pattern.
     */
    private void setHighSeverityVisible(boolean isVisible) {
        if (isVisible) {
            highSeverityViewTV.setVisibility(View.VISIBLE);
            highSeverityDivider.setVisibility(View.VISIBLE);
            highSeverityTV.setVisibility(View.VISIBLE);
        } else {
            highSeverityViewTV.setVisibility(View.GONE);
            highSeverityDivider.setVisibility(View.GONE);
            highSeverityTV.setVisibility(View.GONE);
        }
    }

    private void setMediumSeverityVisible(boolean isVisible) {
        if (isVisible) {
            mediumSeverityViewTV.setVisibility(View.VISIBLE);
            mediumSeverityDivider.setVisibility(View.VISIBLE);
            mediumSeverityTV.setVisibility(View.VISIBLE);
        } else {
            mediumSeverityViewTV.setVisibility(View.GONE);
            mediumSeverityDivider.setVisibility(View.GONE);
            mediumSeverityTV.setVisibility(View.GONE);
        }

    }

    private void setLowSeverityVisible(boolean isVisible) {
        if (isVisible) {
            lowSeverityViewTV.setVisibility(View.VISIBLE);
            lowSeverityDivider.setVisibility(View.VISIBLE);
            lowSeverityTV.setVisibility(View.VISIBLE);
        } else {
            lowSeverityViewTV.setVisibility(View.GONE);
            lowSeverityDivider.setVisibility(View.GONE);
            lowSeverityTV.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter on each call. gradientColor is a drawable resource id that the adapter
     * uses as the background of each card header.
     */
    private void showSeverityList(List<PartsDiagnosisData> items, int gradientColor) {
        SeverityDetailListAdapter listAdapter = new SeverityDetailListAdapter(items, gradientColor, this);
        severityRV.setAdapter(listAdapter);
        severityRV.getLayoutManager().scrollToPosition(selectedPosition);
        // The initial position is applied only to the first list shown.
        selectedPosition = 0;

    }

    /**
     * The severity and position go into the arguments bundle, but the response is kept only in the
     * static field.
     */
    public static Fragment newInstance(PartsDiagnosisResponse partsDiagnosisResponse, String severity,
                                       int position) {
        final SeverityDetailFragment severityDetailFragment = new SeverityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SELECTED_SEVERITY", severity);
        bundle.putInt("SELECTED_POSITION", position);
        severityDetailFragment.setArguments(bundle);
        diagnosisResponse = partsDiagnosisResponse;
        return severityDetailFragment;
    }

    /**
     * Invoked by the adapter's view holders. It returns when the fragment is detached, because the
     * Intent needs an activity context. It starts NearByServiceCenterActivity with
     * "redirect_to_car_service" set to "car_repair".
     */
    @Override
    public void openNearbyServiceCenter() {
        if (getActivity() == null) return;
        Intent i = new Intent(getActivity(), NearByServiceCenterActivity.class);
        i.putExtra("redirect_to_car_service", "car_repair");
        getActivity().startActivity(i);
    }

}
