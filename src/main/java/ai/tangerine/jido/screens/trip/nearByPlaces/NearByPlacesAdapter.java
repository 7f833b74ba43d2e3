/*
 * Adapter that shows nearby place results as rows with name, vicinity, distance and duration text
 * plus a navigation button. The whiteBackground flag picks one of two row layouts for the whole
 * adapter, and each holder binds its views when it is created. A tap on a row's button reports the
 * row index to an OnPlaceActionListener, taken from the context or passed in directly.
 * replaceItems refills the held list in place and redraws it.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.Result;
import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class NearByPlacesAdapter extends RecyclerView.Adapter {
    private OnPlaceActionListener listener;
    private boolean whiteBackground;
    private List<Result> places;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because inflateViewHolder always returns a NearByPlacesVH.
        bindPlace((NearByPlacesVH) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class NearByPlacesVH extends RecyclerView.ViewHolder {
        @BindView(R.id.nearby_places_title)
        AppCompatTextView nearByPlacesTitle;
        @BindView(R.id.nearby_places_address)
        AppCompatTextView nearByPlacesAddress;
        @BindView(R.id.start_navigation_btn)
        AppCompatTextView start_navigation_btn;
        @BindView(R.id.duration)
        AppCompatTextView durationTV;
        @BindView(R.id.distanceTV)
        AppCompatTextView distanceTV;

        public NearByPlacesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NearByPlacesAdapter(Context context, List<Result> places, boolean whiteBackground) {
        this.whiteBackground = whiteBackground;
        this.places = places;
        // Throws ClassCastException unless context implements OnPlaceActionListener.
        listener = (OnPlaceActionListener) context;
    }

    public NearByPlacesAdapter(List<Result> places, boolean whiteBackground, OnPlaceActionListener presenter) {
        this.whiteBackground = whiteBackground;
        this.places = places;
        listener = presenter;
    }

    public NearByPlacesVH inflateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // viewType is ignored. true picks the white-background row layout and false the default
        // one. attachToRoot false leaves it to RecyclerView to add the row.
        int layoutResId = whiteBackground ? R.layout.layout_nearby_places_suggestion_white_bg : R.layout.layout_nearby_places_suggestion;
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new NearByPlacesVH(view);
    }

    public void bindPlace(NearByPlacesVH holder, int position) {
        Result placeSuggestion = places.get(position);
        holder.nearByPlacesTitle.setText(placeSuggestion.getName());
        holder.nearByPlacesAddress.setText(placeSuggestion.getVicinity());
        holder.distanceTV.setText(placeSuggestion.getDistance());
        holder.durationTV.setText(placeSuggestion.getDuration());
        // position is captured at bind time, so a tap reports the index the row had when it was
        // last bound.
        holder.start_navigation_btn.setOnClickListener(view -> onNavigationClick(position, view));
    }

    private void onNavigationClick(int position, View view) {
        listener.onStartNavigation(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindPlace is never called on it.
        if (places != null)
            return places.size();
        else
            return 0;
    }

    public interface OnPlaceActionListener {
        void onStartNavigation(int position);
    }


    public void replaceItems(List<Result> places) {
        // With a null list nothing happens, so an adapter built without a list stays empty.
        // Otherwise the same list object is cleared and refilled: 3 held items replaced by 5
        // leaves 5, and all rows are redrawn.
        if (this.places != null) {
            this.places.clear();
            this.places.addAll(places);
            notifyDataSetChanged();
        }
    }
}
