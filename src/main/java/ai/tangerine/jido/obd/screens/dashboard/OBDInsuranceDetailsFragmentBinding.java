/*
 * Declares the Dagger subcomponent and builder used to create an AndroidInjector for
 * OBDInsuranceDetailsFragment, the insurance details screen nested under home, so it receives its
 * dependencies when injected.
 */
package ai.tangerine.jido.obd.screens.dashboard;

import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.OBDInsuranceDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class OBDInsuranceDetailsFragmentBinding {
  public interface OBDInsuranceDetailsFragmentSubcomponent extends AndroidInjector<OBDInsuranceDetailsFragment> {
    abstract class Builder extends AndroidInjector.Builder<OBDInsuranceDetailsFragment> {}
  }
}
