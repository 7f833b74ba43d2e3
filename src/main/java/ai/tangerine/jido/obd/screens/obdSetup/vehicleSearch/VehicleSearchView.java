/*
 * Adds showVehicles to the base view contracts, through which the presenter delivers a fetched
 * VehicleData after a successful load.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.VehicleData;

public interface VehicleSearchView extends BaseView, ViewContract {

    void showVehicles(VehicleData vehicles);
}
