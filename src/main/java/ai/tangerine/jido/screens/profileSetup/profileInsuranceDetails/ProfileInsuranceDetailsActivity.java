/*
 * Shows a screen whose toolbar is used as the support action bar and titled with the insurance
 * details string, and whose dismiss control finishes the activity. The injected presenter is
 * handed to BaseActivity through getPresenter, and initData does nothing.
 */
package ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

public class ProfileInsuranceDetailsActivity extends BaseActivity implements ProfileInsuranceDetailsView {

    ProfileInsuranceDetailsPresenter presenter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile_insurance_details;
    }

    @Override
    protected void initViews() {
        // The toolbar must be bound before this call, since setSupportActionBar uses the field
        // directly.
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.insurance_details_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Presenter getPresenter() {
        // This returns null until injection has filled the field.
        return presenter;
    }

    @OnClick(R.id.dismiss_option_iv)
    public void OnClickDismiss(){
        finish();
    }
}
