/*
 * Declares the search screen's presenter. loadVehicles starts a paged fetch by fuel type and
 * search term, and the other three methods reshape a VehicleData into search terms, per-brand
 * types and a model-to-brand map.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.VehicleData;
import ai.tangerine.jido.model.VehicleType;

import java.util.ArrayList;
import java.util.HashMap;

public interface VehicleSearchPresenter extends Presenter<VehicleSearchView> {

    void loadVehicles(int fuelType, String searchTerm, int pageNo);

    ArrayList<String> extractSearchTerms(VehicleData vehiclesList);

    ArrayList<VehicleType> buildVehicleTypes(VehicleData vehiclesList);

    HashMap<String, String> buildModelBrandMap(VehicleData vehicleData);
}
