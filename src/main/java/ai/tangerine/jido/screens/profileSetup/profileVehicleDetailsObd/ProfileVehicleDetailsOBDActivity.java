/*
 * Two-step vehicle details flow in a non-swipeable pager: page 0 holds fuel capacity and page 1
 * manufacturing year. saveFuelCapacity and saveManufacturingYear forward values to the presenter.
 * The VehicleDetailsView methods move the pager, leave for the profile setup screen, cache profile
 * values, and show progress or errors. On each resume, the activity passes the name of the first
 * step still missing data to the presenter's showStep.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.ProfileFuelCapacityFragment;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearFragment;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

public class ProfileVehicleDetailsOBDActivity extends BaseActivity implements VehicleDetailsView {
    private final int pageCount = 2;
    /**
     * Initial fragment instances, one per page in page order. instantiateItem replaces each entry
     * with the fragment the pager actually uses, which may be one the fragment manager restored.
     */
    private Fragment[] fragments = {new ProfileFuelCapacityFragment(), new ProfileManufacturingYearFragment()};
    private final int fuelCapacityPage = 0;
    private final int manufacturingYearPage = 1;

    ProfileVehicleDetailsOBDPresenter presenter;

    @BindView(R.id.viewPager)
    NoSwipeViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    private int currentPage = -1;

    /**
     * Filled by showProfile, and manufactureYear also by setManufactureYear. A null or empty value
     * marks its step as incomplete.
     */
    private String manufactureYear, fuelCapacity;

    @Override
    protected void initData() {
        // The profile is requested first; its cached values feed getNextIncompleteStep and
        // getIncompleteSteps.
        presenter.loadProfile();
        viewPager.setOffscreenPageLimit(0);
        StepPagerAdapter pagerAdapter = new StepPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.vehicle_details_label);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_obd_profile_vehicle_details;
    }

    @OnClick(R.id.dismiss_option_iv)
    public void OnClickDismiss() {
        hideKeyboard();
        finish();
    }

    @Override
    public void showStep(int step) {
        // Out-of-range steps are ignored: with pageCount 2, only 0 and 1 move the pager.
        if (step >= 0 && step < pageCount) viewPager.setCurrentItem(step);
    }

    @Override
    public void navigateAfterFuelCapacity() {
       // Advances one page from the pager's current position. From page 0 this shows page 1; from
       // page 1, the request for step 2 is dropped by showStep.
       showStep(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean loading) {
        showProgress(loading);
    }

    @Override
    public void navigateAfterManufacturingYear() {
        startActivity(new Intent(this, ProfileSetupActivity.class));
        // Finishing removes this flow from the back stack once profile setup is opened.
        finish();
    }

    public void saveManufacturingYear(String manufacturingYear) {
        presenter.saveManufacturingYear(manufacturingYear);
    }

    public void saveFuelCapacity(String fuelCapacity){
        presenter.saveFuelCapacity(fuelCapacity);
    }


    // Name of the first step still missing data, or an empty string when all are filled.
    public String getNextIncompleteStep() {
        // Fuel capacity is checked first, matching page order. For example, fuelCapacity "40" with
        // a null year gives MANUFACTURING_YEAR.
        if (TextUtils.isEmpty(fuelCapacity)) {
            return VehicleDetailsStep.FUEL_CAPACITY.name();
        } else if (TextUtils.isEmpty(manufactureYear)) {
            return VehicleDetailsStep.MANUFACTURING_YEAR.name();
        }
        return "";
    }

    public void setManufactureYear(String manufactureYear) {
        this.manufactureYear = manufactureYear;
    }

    @Override
    public void showProfile(GetProfileResponse data) {
        manufactureYear = data.getManufacture_date();
        fuelCapacity = data.getFuelCapacity();
    }

    private class StepPagerAdapter extends FragmentStatePagerAdapter {
        StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Storing the instance the pager created or restored keeps the array pointing at the
            // fragments actually on screen.
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public Fragment getItem(int page) {
            // Both cases index the array by page, so the array order must match fuelCapacityPage
            // and manufacturingYearPage.
            switch (page) {
                case fuelCapacityPage:
                    return fragments[page];

                case manufacturingYearPage:
                    return fragments[page];
            }
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }

    private void showNextIncompleteStep() {
        String nextStep = getNextIncompleteStep();
        presenter.showStep(nextStep);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen sends the first missing step's name to
        // the presenter again. When both values are filled, the name is an empty string.
        showNextIncompleteStep();
    }

    public ArrayList<String> getIncompleteSteps() {
        // Unlike getNextIncompleteStep, this lists every missing step in page order. With both
        // values empty, it returns FUEL_CAPACITY followed by MANUFACTURING_YEAR.
        ArrayList<String> incompleteSteps = new ArrayList<>();
        if (TextUtils.isEmpty(fuelCapacity))
            incompleteSteps.add(VehicleDetailsStep.FUEL_CAPACITY.name());
        if (TextUtils.isEmpty(manufactureYear))
            incompleteSteps.add(VehicleDetailsStep.MANUFACTURING_YEAR.name());
        return incompleteSteps;
    }
}
