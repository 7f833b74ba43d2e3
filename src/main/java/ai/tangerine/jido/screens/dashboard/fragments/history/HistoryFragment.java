/*
 * Shows the user's ride history as a month-grouped list that loads more pages as the user scrolls,
 * with separate layouts for no rides at all, no rides in a month and no collisions in a month.
 * selectedDate and collisionFilter form the current query: loadTrips requests page 1, and the
 * scroll listener requests later pages and sets loadingMore. Results return through the
 * HistoryView callbacks, which add to both the local trips list and the adapter so that their
 * positions stay aligned. onStart and pull-to-refresh clear everything with resetState and then
 * rebuild the query from the presenter with restoreFilterState. The presenter must be set before
 * initViews runs.
 */
package ai.tangerine.jido.screens.dashboard.fragments.history;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripList;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripListResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryActivity;
import ai.tangerine.jido.util.DateTimeUtils;
import ai.tangerine.jido.util.DeviceUtils;
import ai.tangerine.jido.util.EndlessScrollListener;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment implements RideHistoryAdapter.OnRideClickListener, HistoryView, EndlessScrollListener.FirstVisibleItemListener {

    //Bind Views //
    @BindView(R.id.header_month_tv)
    AppCompatTextView headerTitle;
    @BindView(R.id.ride_list_rv)
    RecyclerView rideListRV;
    @BindView(R.id.filter_icon_iv)
    AppCompatImageView filterIconIV;
    @BindView(R.id.empty_ride_history_layout)
    View emptyRideHistoryLayout;
    @BindView(R.id.no_collision_layout)
    View noCollisionLayout;
    @BindView(R.id.no_collision_month_layout)
    View noCollisionMonthLayout;
    @BindView(R.id.no_rides_layout)
    View noRidesYetLayout;
    @BindView(R.id.tagline)
    AppCompatTextView noRidesTagLineTV;
    @BindView(R.id.no_collision_month_description)
    AppCompatTextView noCollisionTagLineTV;
    @BindView(R.id.shimmer_layout)
    ShimmerLayout shimmerLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @OnClick(R.id.filter_icon_iv)
    public void OnClickFilterIcon() {
        Intent intent = new Intent(getActivity(), FilterRideHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Created in setupRecyclerView. resetState calls it, so resetState works only after initViews.
     */
    private EndlessScrollListener scrollListener;
    private RideHistoryAdapter rideHistoryAdapter;
    /**
     * The date sent to the presenter with each load. When it is empty, loadTrips and appendTrips
     * do nothing.
     */
    private String selectedDate;
    /**
     * 1 when the presenter reports the collision filter on, otherwise 0. It is sent with every
     * page request.
     */
    private int collisionFilter = 0;
    /**
     * Mirrors the adapter's rows, including month placeholders that have no start date, so the
     * positions given to onRideClick and onFirstVisibleItem index the same trip.
     */
    private List<TripList> trips = new ArrayList<>();
    /**
     * The header text last shown, so that scrolling within a month does not reset the header.
     */
    private String lastHeaderTitle = "";
    private Resources resources;
    private String headerMonth = "";
    /**
     * True only when the presenter returned a stored selected date. It decides between an
     * empty-month message and a placeholder row.
     */
    private boolean filterApplied = false;
    /**
     * True after the scroll listener requests a later page, and reset by loadTrips. While it is
     * true, empty-month results leave the screen unchanged.
     */
    private boolean loadingMore = false;
    HistoryContract presenter;

    @Override
    protected void initViews(View view) {
        resources = getResources();
        setupRecyclerView();
        setupRefresh();
    }

    /**
     * The screen is rebuilt only when presenter.onRetry() returns true. The history-reset marker
     * is cleared afterwards in either case.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter.onRetry()) {
            updateRefreshState();
            resetState();
            restoreFilterState();
        }
        presenter.clearHistoryReset();
    }

    /**
     * A stored selected date counts as an applied filter. Without one, the current year-month is
     * queried and filterApplied stays false.
     */
    public void restoreFilterState() {
        selectedDate = presenter.getSelectedDate();
        collisionFilter = presenter.isCollisionFilterOn() ? 1 : 0;
        filterIconIV.setImageResource(2131231012);
        if (!TextUtils.isEmpty(selectedDate)) {
            filterIconIV.setImageResource(2131231348);
            filterApplied = true;
            loadTrips();
        } else {
            selectedDate = presenter.getCurrentYearMonth();
            loadTrips();
        }
    }

    /**
     * Clears the query, the header, the local list and the adapter together so they stay aligned.
     * It also resets the scroll listener so paging starts over.
     */
    public void resetState() {
        lastHeaderTitle = "";
        headerMonth = "";
        selectedDate = "";
        collisionFilter = 0;
        filterApplied = false;
        loadingMore = false;
        setHeaderTitle("");

        if (trips != null) {
            trips.clear();
        }
        if (rideHistoryAdapter != null) {
            rideHistoryAdapter.clearTrips();
            rideHistoryAdapter.notifyDataSetChanged();
        }
        scrollListener.resetState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initData() {
    }

    /**
     * Stops the pull-to-refresh spinner before passing the response to the presenter.
     */
    @Override
    public void showTripList(TripListResponse response) {
        hideEmptyState();
        presenter.showTripList(response);
    }

    @Override
    public void showNoRides() {
        showNoRidesYet();
        disableFilter();
    }

    /**
     * With a filter applied, an empty first page shows the no-collision message when
     * collisionFilter is 1, and the no-rides-for-month message otherwise. Without a filter, an
     * empty month gets a placeholder row and then the query moves to the date that applyDate
     * derives from month. Any of these results that arrives during paging changes nothing.
     */
    @Override
    public void showNoRidesMonth(String month) {
        if (filterApplied) {
            if (!loadingMore && collisionFilter == 1) {
                showNoCollisionForMonth();
            } else if (!loadingMore) {
                showNoRidesForMonth();
            }
        } else if (!loadingMore) {
            addEmptyMonthPlaceholder();
            applyDate(month);
        }
    }

    /**
     * Returns without changes if there is no selected date or the presenter yields no month.
     * Otherwise every trip is labelled with that month name, and the list is added to both trips
     * and the adapter. The adapter's no-rides-month state is reset only for a first page.
     */
    @Override
    public void appendTrips(List<TripList> tripList) {
        if (TextUtils.isEmpty(selectedDate)) {
            return;
        }
        String emptyMonthResult = presenter.showNoRidesMonth(selectedDate);
        if (TextUtils.isEmpty(emptyMonthResult)) {
            return;
        }
        String month = DateTimeUtils.getMonthName(emptyMonthResult);
        for (int i = 0, l = tripList.size(); i < l; i++) {
            tripList.get(i).setMonth(month);
        }
        trips.addAll(tripList);
        hideEmptyStates();
        showRideList();
        rideHistoryAdapter.addTrips(tripList);
        if(!loadingMore) {
            rideHistoryAdapter.resetNoRidesMonth();
        }
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void hideLoading() {
        emptyRideHistoryLayout.setVisibility(View.VISIBLE);
        rideListRV.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorAPI) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), errorAPI, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The position indexes trips, which mirrors the adapter's rows.
     */
    @Override
    public void onRideClick(int position) {
        Intent intent = new Intent(this.getActivity(), DetailsRideHistoryActivity.class);
        intent.putExtra("EXTRA_TRIP_ID", trips.get(position).getId());
        startActivity(intent);
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the shimmer placeholder plays.
     */
    @Override
    public void showProgress() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
        rideListRV.setVisibility(View.INVISIBLE);
        hideEmptyStates();
    }

    @Override
    public void hideProgress() {
        shimmerLayout.stopShimmerAnimation();
        shimmerLayout.setVisibility(View.INVISIBLE);
        rideListRV.setVisibility(View.VISIBLE);
    }

    /**
     * The timezone offset is read from the presenter once, when the adapter is built.
     */
    public void setupRecyclerView() {
        int offset = presenter.getTimezoneOffset();
        rideHistoryAdapter = new RideHistoryAdapter(getActivity(), this, offset);
        rideListRV.setAdapter(rideHistoryAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rideListRV.setLayoutManager(linearLayoutManager);
        rideListRV.setHasFixedSize(true);
        // Requests the listener's page plus one. For example, listener page 1 asks for page 2,
        // following the page 1 that loadTrips requested. The current selectedDate and
        // collisionFilter are used at the moment of the scroll.
        this.scrollListener = new EndlessScrollListener(this, linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadTrips(selectedDate, page + 1, collisionFilter);
                loadingMore = true;
            }
        };
        rideListRV.addOnScrollListener(scrollListener);
    }

    /**
     * Placeholder rows have no start date and carry their month directly, while real trips derive
     * the month from their start date. The header text is set only when the month differs from the
     * last one shown. A position outside trips clears the header.
     */
    @Override
    public void onFirstVisibleItem(int position) {
        if (trips.size() > position && position >= 0) {
            if (trips.get(position).getStartDate() == null) {
                headerMonth = trips.get(position).getMonth();
            }else{
                headerMonth = DateTimeUtils.getMonthNameFromDateTime(trips.get(position).getStartDate());
            }
            if (!headerMonth.equals(lastHeaderTitle)) {
                headerTitle.setText(headerMonth);
            }
            lastHeaderTitle = headerMonth;
        } else {
            setHeaderTitle("");
        }
    }

    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
        lastHeaderTitle = title;
    }

    public void setNoRidesTagline(String tagline) {
        noRidesTagLineTV.setText(tagline);
    }

    /**
     * Sets the no-rides tagline and the header to the current month name.
     */
    @Override
    public void showError() {
        String montName = DateTimeUtils.getCurrentMonthName();
        setNoRidesTagline(String.format("%s %s", resources.getString(R.string.no_rides_tagline_month), montName));
        setHeaderTitle(montName);
    }

    /**
     * Always requests page 1 and clears loadingMore, so the result is treated as a first page.
     */
    public void loadTrips() {
        if (TextUtils.isEmpty(selectedDate)) {
            return;
        }
        loadingMore = false;
        presenter.loadTrips(selectedDate, 1, collisionFilter);
    }

    /**
     * Shows the empty-history layout first. If the presenter yields no month, the header and
     * tagline keep their old text.
     */
    public void showNoRidesForMonth() {
        hideLoading();
        String temp = presenter.showNoRidesMonth(selectedDate);
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        String yearMonth = DateTimeUtils.getMonthName(temp);
        setHeaderTitle(yearMonth);

        String noRides = resources.getString(R.string.no_rides_tagline_month) + " " + yearMonth;
        setNoRidesTagline(noRides);
    }

    /**
     * Shows the no-collision layout, with the month name in both the header and the tagline.
     */
    public void showNoCollisionForMonth() {
        noCollisionMonthLayout.setVisibility(View.VISIBLE);
        headerTitle.setVisibility(View.VISIBLE);
        String emptyMonthResult = presenter.showNoRidesMonth(selectedDate);
        String month = DateTimeUtils.getMonthName(emptyMonthResult);
        setHeaderTitle(month);
        String noCollision = resources.getString(R.string.no_collision_found_month) + " " + month;
        setNoCollisionTagline(noCollision);
    }

    public void setNoCollisionTagline(String tagline) {
        noCollisionMonthLayout.setVisibility(View.VISIBLE);
        noCollisionTagLineTV.setText(tagline);
    }

    public void showNoRidesYet() {
        noRidesYetLayout.setVisibility(View.VISIBLE);
        rideListRV.setVisibility(View.GONE);
    }

    /**
     * Adds a TripList that has only its month set, to both trips and the adapter, so an empty
     * month still has a row and a header. onFirstVisibleItem recognizes the row by its null start
     * date.
     */
    private void addEmptyMonthPlaceholder() {
        String temp = presenter.showNoRidesMonth(selectedDate);
        if (TextUtils.isEmpty(temp)) {
            return;
        }

        String month = DateTimeUtils.getMonthName(temp);
        setHeaderTitle(month);
        TripList ph = new TripList();
        ph.setMonth(month);
        List<TripList> tripLists = new ArrayList<>(1);
        tripLists.add(ph);
        trips.addAll(tripLists);
        rideHistoryAdapter.addTrips(tripLists);
    }

    private void hideEmptyStates() {
        emptyRideHistoryLayout.setVisibility(View.INVISIBLE);
        noCollisionLayout.setVisibility(View.INVISIBLE);
        noCollisionMonthLayout.setVisibility(View.INVISIBLE);
        noRidesYetLayout.setVisibility(View.INVISIBLE);
    }

    private void showRideList() {
        rideListRV.setVisibility(View.VISIBLE);
        filterIconIV.setVisibility(View.VISIBLE);
        headerTitle.setVisibility(View.VISIBLE);
    }

    /**
     * A null month does nothing. Otherwise the presenter's showError(month) result becomes the new
     * selectedDate, and page 1 of it is loaded.
     */
    private void applyDate(String month) {
        if (month != null) {
            selectedDate = presenter.showError(month);
            loadTrips();
        }
    }

    /**
     * Blocks clicks and dims the icon to 40% opacity. enableFilter undoes both.
     */
    public void disableFilter() {
        filterIconIV.setEnabled(false);
        filterIconIV.setAlpha(0.4f);
    }

    public void enableFilter() {
        filterIconIV.setEnabled(true);
        filterIconIV.setAlpha(1.0f);
    }

    public void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    public void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    }

    /**
     * Rebuilds the screen the same way onStart does, but without rechecking the network.
     */
    private void refreshData() {
        resetState();
        restoreFilterState();
    }

    /**
     * Stops only the pull-to-refresh spinner.
     */
    @Override
    public void hideEmptyState() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * When offline, both the filter icon and pull-to-refresh are disabled, so neither can start a
     * new load.
     */
    public void updateRefreshState() {
        if (DeviceUtils.isNetworkConnected(getActivity())) {
            enableFilter();
            enableRefresh();
        } else {
            disableFilter();
            disableRefresh();
        }
    }
}
