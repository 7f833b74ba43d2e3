/*
 * Fetches the vehicle list through the REST client taken from DataManager and reports the outcome
 * to the view: loading first, then either the vehicles or an error. Three helpers reshape a
 * VehicleData into a flat list of brand and model names, one VehicleType per brand, and a map from
 * model name to brand. detachView can clear the view reference, so every callback checks it before
 * use.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.Model;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.Vehicle;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.VehicleData;
import ai.tangerine.jido.model.VehicleType;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class VehicleSearchPresenterImpl implements VehicleSearchPresenter {

    private VehicleSearchView view;
    private DataManager dataManager;
    private RestApi restApi;

    public VehicleSearchPresenterImpl(VehicleSearchView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        // The client is fetched once here, so every later load uses the same RestApi instance.
        restApi = dataManager.getApiClient();
    }

    @Override
    public void loadVehicles(int fuelType, String searchTerm, int pageNo) {

        if (view != null)
            view.showLoading();

        // The request is queued and answered later, possibly after detachView, which is why both
        // callbacks test view for null.
        restApi.getVehicleList(fuelType, searchTerm, pageNo).enqueue(new RestCallback() {
            @Override
            public void onSuccess(Object response, Response rawResponse) {
                // The cast assumes the success payload of this request is a VehicleData.
                handleVehicles((VehicleData) response, rawResponse);
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.showError(error.message);
                    // onRetry is called after an error as well as after success, once the message
                    // is shown.
                    view.onRetry();
                }
            }

            public void handleVehicles(VehicleData vehicles, Response rawResponse) {
                if (view != null) {
                    view.showVehicles(vehicles);
                    view.onRetry();
                }
            }
        });
    }

    @Override
    public ArrayList<String> extractSearchTerms(VehicleData vehicles) {
        ArrayList<Vehicle> vehiclesList = vehicles.getVehicles();

        int vehiclesCount = vehiclesList.size();
        ArrayList<String> vehicleNames = new ArrayList<>();

        // Each brand is followed by its model names, in order; for example, Audi with models A4,
        // null and Q5 yields ["Audi", "A4", "Q5"]. Null models are skipped, but a model whose name
        // is null still adds a null entry.
        for (Vehicle vehicle : vehiclesList) {
            vehicleNames.add(vehicle.getBrand());
            if (vehicle.getModel() != null) for (Model model : vehicle.getModel())
                if (model != null) vehicleNames.add(model.getName());
        }

        return vehicleNames;
    }

    @Override
    public ArrayList<VehicleType> buildVehicleTypes(VehicleData vehiclesList) {

        ArrayList<Vehicle> vehicles = vehiclesList.getVehicles();
        ArrayList<VehicleType> vehicleTypes = new ArrayList<>();

        for (Vehicle vehicle : vehicles) {

            // A brand with a null model list is dropped here entirely, even though
            // extractSearchTerms still adds its name.
            if (vehicle.getModel() == null) continue;

            ArrayList<String> models = new ArrayList<>();
            ArrayList<Model> models1 = new ArrayList<>();

            // Tags keep only non-blank names, while setModels gets the raw list. For models "A4",
            // " " and null, tags are ["A4"] and models keeps all three.
            for (Model model : vehicle.getModel())
                if (model != null && model.getName() != null && !TextUtils.isEmpty(model.getName()
                        .trim())) models.add(model.getName());

            VehicleType vehicleType = new VehicleType();
            vehicleType.setType(vehicle.getBrand());
            vehicleType.setTags(models);
            vehicleType.setModels(vehicle.getModel());

            vehicleTypes.add(vehicleType);
        }

        return vehicleTypes;
    }

    @Override
    public HashMap<String, String> buildModelBrandMap(VehicleData vehicleData) {
        ArrayList<Vehicle> vehicles = vehicleData.getVehicles();
        HashMap<String, String> modelBrands = new HashMap<>();
        for (Vehicle vehicle : vehicles) {
            String brandName = vehicle.getBrand();
            if (vehicle.getModel() != null) for (Model m : vehicle.getModel()) {
                // A model name listed under two brands maps to the brand processed last, since put
                // overwrites the earlier value.
                if (m != null && m.getName() != null && !TextUtils.isEmpty(m.getName()
                        .trim())) modelBrands.put(m.getName(), brandName);
            }
        }
        return modelBrands;
    }

    /**
     * The view is set through the constructor and again on attaching; detaching clears it.
     */
    @Override
    public void attachView(VehicleSearchView view) {
        this.view = view;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void detachView() {
        // Later network callbacks then skip the view and do nothing.
        view = null;
    }
}
