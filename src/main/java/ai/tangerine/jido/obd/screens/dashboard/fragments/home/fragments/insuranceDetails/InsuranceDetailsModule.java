/*
 * Wires the insurance screen: the fragment itself serves as the view, and each presenter is built
 * from the data manager and that view.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class InsuranceDetailsModule {

  InsuranceDetailsView provideView(OBDInsuranceDetailsFragment fragment){
    return fragment;
  }

  InsuranceDetailsPresenter providePresenter(DataManager dataManager, InsuranceDetailsView view){
    return new InsuranceDetailsPresenterImpl(dataManager,view);
  }
}
