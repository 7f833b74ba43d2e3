/*
 * Dialog that lists nearby place results in a vertical RecyclerView, with a visible clear icon
 * that closes it. The constructor removes the title bar, inflates the shared container layout, and
 * binds the views. Only after that does it build the list, so the adapter is attached to views
 * that already exist. A tap on a row's navigation button reaches the host context through the
 * adapter's listener.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.Result;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.trip.TripActivity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class NearByPlaceSuggestion extends Dialog {
    @BindView(R.id.clear_icon)
    ImageView clearIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private NearByPlacesAdapter adapter;
    private List<Result> places;
    private TripActivity activity;


    /**
     * context must be a TripActivity and, because the adapter casts it as well, an
     * OnPlaceActionListener; otherwise construction throws ClassCastException.
     */
    public NearByPlaceSuggestion(Context context, List<Result> suggestions) {
        super(context, R.style.NearByPlacesTheme);
        this.context = context;
        this.places = suggestions;

        // requestFeature must run before setContentView, since Android rejects window features
        // once content has been added.
        Window window = getWindow();
        if(window!=null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        activity = (TripActivity) context;
        setContentView(R.layout.layout_nearby_places_container);
        // Binding must follow setContentView so recyclerView and clearIcon can be found, and
        // setUpRecyclerView dereferences both.
        ButterKnife.bind(this);
        setUpRecyclerView();

    }
    private void setUpRecyclerView(){

        clearIcon.setVisibility(View.VISIBLE);
        // false selects the default row layout, and this adapter constructor takes its listener
        // from context.
        adapter = new NearByPlacesAdapter(context, places, false);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        recyclerView.setHasFixedSize(true);
    }

    @OnClick(R.id.clear_icon)
    public void OnClickClearIcon(){

        // Dismissal only happens while the dialog is showing, so a late tap does nothing.
        if(this.isShowing()) {
            this.dismiss();
        }
    }

}
