/*
 * Shows the insurance details layout. When the contact button is tapped, it asks the presenter to
 * send a support email to a fixed address with a fixed subject.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.OnClick;

public class OBDInsuranceDetailsFragment extends BaseFragment implements InsuranceDetailsView {

  /**
   * Assigned by the members injector and must be set before the contact button is tapped.
   */
  InsuranceDetailsPresenter presenter;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_obd_insurance_details;
  }

  @Override
  protected void initViews(View view) {
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.contact_us_insurance)
  public void OnClickContactUsInsurance(){
    String[] emailAddress = {"support@company.example"};
    String emailSubject = "Insurance Support";
    // getActivity is null while the fragment is detached, and in that case no email is attempted.
    if(getActivity()!=null) {
      presenter.sendEmail(emailAddress, emailSubject, getActivity());
    }
  }
}
