/*
 * Shows a vertically scrolling list of trip video events in a fragment whose layout id and view
 * setup hooks come from BaseFragment. initViews builds the RecyclerView with a linear layout and a
 * VideoEventAdapter that calls back into this fragment when a row is tapped, and onVideoClick only
 * logs the tap.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

public class TripVideoEventFragment extends BaseFragment implements VideoEventAdapter.OnVideoClickListener, TripVideoEventView {

    @BindView(R.id.videoEventsRV)
    RecyclerView videoEventsRV;

    @Inject
    TripVideoEventPresenter presenter;

    private VideoEventAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_trip_video_event;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        setupRecyclerView();
    }

    /**
     * Needs videoEventsRV to be bound already. Nested scrolling is turned off, so the list does
     * not join nested scrolling with an enclosing scroll container.
     */
    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        videoEventsRV.setLayoutManager(linearLayoutManager);
        adapter = new VideoEventAdapter(this);
        videoEventsRV.setAdapter(adapter);
        videoEventsRV.setNestedScrollingEnabled(false);
    }

    @Override
    public void onVideoClick(int position) {
        timber.log.Timber.d("Video Clicked ");
    }
}
