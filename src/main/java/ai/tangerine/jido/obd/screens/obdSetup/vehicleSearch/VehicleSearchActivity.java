/*
 * Lists vehicle brands and models for searching during OBD setup. initData prepares the list and
 * search box, reads an optional fuel type from the launching intent and asks the presenter to load
 * vehicles. The presenter answers through showVehicles, which turns the response into adapter
 * data. Typing filters the adapter, the clear button restores the full list, and picking a model
 * returns its brand, model name and model id to the caller as an OK result.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.Model;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.VehicleData;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.VehicleType;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public class VehicleSearchActivity extends BaseActivity implements VehicleSearchAdapter.OnVehicleClickListener, VehicleSearchView {

    VehicleSearchPresenter presenter;
    private VehicleSearchAdapter adapter;
    /**
     * Stays 0 when the launching intent has no fuel_type extra.
     */
    private int fuelType = 0;

    @BindView(R.id.search_box_et)
    AppCompatEditText searchBoxET;
    @BindView(R.id.recyclerView)
    FastScrollRecyclerView recyclerView;
    @BindView(R.id.clear_iv)
    AppCompatImageView clearIV;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_search;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The adapter and text listener are set up before loading starts, since showVehicles and
        // typing both use adapter.
        setupRecyclerView();
        setupSearchBox();
        if (getIntent()!= null && getIntent().hasExtra("fuel_type")) {
            fuelType = getIntent().getIntExtra("fuel_type", 0);
        }
        presenter.loadVehicles(1, "", fuelType);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    /**
     * Only hides the progress indicator; nothing is requested again here.
     */
    @Override
    public void onRetry() {
        hideLoading();
    }

    @Override
    public void showError(String err) {
        Toast.makeText(VehicleSearchActivity.this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the only place the activity detaches itself from the presenter.
        presenter.detachView();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void setupSearchBox() {
        searchBoxET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks whether any text is present; INVISIBLE keeps its layout
                // space.
                if (s.length() == 0) {
                    clearIV.setVisibility(View.INVISIBLE);
                } else {
                    clearIV.setVisibility(View.VISIBLE);
                }
                // Filters only on text that has a non-whitespace character. Erasing the text or
                // typing only spaces leaves the last filtered list in place until the clear button
                // runs showAllVehicles.
                if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) { // search entered
                    adapter.getFilter().filter(s); // search term
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    private void setupRecyclerView() {

        recyclerView.setBubbleColor(ContextCompat.getColor(this, R.color.colorAccent));
        recyclerView.setTrackColor(ContextCompat.getColor(this, R.color.scrollTrackColor));
        recyclerView.setHandleColor(ContextCompat.getColor(this, R.color.scrollHandleColor));
        recyclerView.setTrackVisible(true);
        // Fast-scroll colors and a vertical linear layout are set before the adapter, which
        // receives this activity as its click listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VehicleSearchAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.clear_iv)
    public void OnClickClearButton() {
        // Setting empty text fires onTextChanged, which hides the icon but skips filtering, so
        // showAllVehicles is what brings back the full list.
        searchBoxET.setText("");
        clearIV.setVisibility(View.INVISIBLE);
        adapter.showAllVehicles();
    }

    @Override
    public void showVehicles(VehicleData data) {
        // Old rows are cleared first, then all three structures the presenter builds from the same
        // response are handed over in one setData call.
        adapter.clearData();
        adapter.setData(
                presenter.buildVehicleTypes(data),
                presenter.buildModelBrandMap(data),
                presenter.extractSearchTerms(data)
        );
    }

    @Override
    public void onVehicleSelected(VehicleType vehicleType, int position) {
        // position indexes into this brand's model list, and each entry is cast to Model. The
        // result carries the brand from getType plus that model's name and id.
        Intent resultIntent = new Intent(this, ObdSetupActivity.class);
        resultIntent.putExtra("EXTRA_SELECTED_VEHICLE_BRAND", vehicleType.getType());
        resultIntent.putExtra("EXTRA_SELECTED_VEHICLE_MODEL", ((Model) vehicleType.getModels().get(position)).getName());
        resultIntent.putExtra("EXTRA_SELECTED_VEHICLE_MODEL_ID", ((Model) vehicleType.getModels().get(position)).getId());
        // The result has to be set before finish for the caller to receive it.
        setResult(RESULT_OK, resultIntent);
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.back)
    public void OnClickBack() {
        finish();
    }
}
