/*
 * Dialog that lists nearby place results on a white theme, with a back button that closes it. The
 * caller supplies the place action listener, so the context need not implement it, and the adapter
 * uses the white row layout. The constructor removes the title bar, sets the shared container
 * layout, binds the views, and then builds the list.
 */
package ai.tangerine.jido.screens.trip.nearByPlaces;

import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.Result;
import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

import java.util.List;

public class NearByPlacesSuggestionDiagnostics extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_btn)
    AppCompatImageView backBtn;

    private Context context;
    private NearByPlacesAdapter adapter;
    private List<Result> places;
    private NearByPlacesAdapter.OnPlaceActionListener listener;


    /**
     * listener receives the row index when a row's navigation button is tapped; the title feature
     * request must come before setContentView.
     */
    public NearByPlacesSuggestionDiagnostics(Context context, List<Result> suggestions, NearByPlacesAdapter.OnPlaceActionListener listener) {
        super(context, R.style.NearByPlacesWhiteTheme);
        this.context = context;
        this.places = suggestions;
        this.listener = listener;

        Window window = getWindow();
        if(window!=null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        setContentView(R.layout.layout_nearby_places_container);
        ButterKnife.bind(this);
        setUpRecyclerView();
    }
    private void setUpRecyclerView(){

        // Only the back button is made visible here; the container layout is shared with the
        // clear-icon dialog.
        backBtn.setVisibility(View.VISIBLE);
        adapter = new NearByPlacesAdapter(places, true, listener);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @OnClick(R.id.back_btn)
    public void OnClickBackIcon(){
        // Dismissal happens only while the dialog is showing; both branches log which case
        // occurred.
        if(this.isShowing()) {
            this.dismiss();
            Timber.d("Service Center Dismiss");
        }else {
            Timber.d("Service Center NotDismiss'd");
        }
    }

}
