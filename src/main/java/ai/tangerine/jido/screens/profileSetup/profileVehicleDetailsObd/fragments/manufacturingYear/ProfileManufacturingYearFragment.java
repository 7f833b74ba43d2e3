/*
 * Lets the user pick a vehicle manufacturing year in a year-only picker dialog, shows it, and
 * hands it to the hosting ProfileVehicleDetailsOBDActivity. Every handler that reaches the
 * activity casts to that type, so the fragment must be hosted by it. Tapping the year text opens
 * the picker. Each year change writes the text, reveals the save button and pushes the text to the
 * activity through setManufactureYear, and the save button sends the same text through
 * saveManufacturingYear. On each resume the fragment asks the activity for its incomplete steps
 * and lets the injected presenter decide whether to set a skip label and a target step code
 * through the view callbacks.
 */
package ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDActivity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import timber.log.Timber;

public class ProfileManufacturingYearFragment extends BaseFragment
	implements ProfileManufacturingYearView {
	/**
	 * ProfileManufacturingYearFragment_MembersInjector assigns this field, and loadSkipOptions
	 * uses it from onResume without a null check, so injection has to happen before the first
	 * resume.
	 */
	ProfileManufacturingYearPresenter presenter;

	@BindView(R.id.save_btn)
	AppCompatButton saveBtn;
	@BindView(R.id.skip_to)
	AppCompatTextView skipTo;
	@BindView(R.id.manufacturing_year_tv)
	AppCompatTextView manufacturingYearTV;

	/**
	 * Step code later handed to showStep. It stays -1 unless the presenter finds FUEL_CAPACITY
	 * among the incomplete steps.
	 */
	private int selectedYear = -1;

	private static void onMonthYearPicked(int selectedKey, int selectedVal) {
		// do nothing
	}

	@OnClick(R.id.manufacturing_year_tv)
	public void OnClickManufacturingYear() {
		showYearPicker();
	}

	/**
	 * Returns early while the fragment is detached, because the builder needs the activity. If the
	 * clock reads year Y, the dialog opens on Y and the current month, and only the years 1980
	 * through Y can be chosen.
	 */
	public void showYearPicker() {
		if (getActivity() == null) {
			return;
		}
		Calendar cal = Calendar.getInstance();
		// The year text and the save button are updated only from the year-changed listener, not
		// from the picked callback passed first to the builder.
		new com.whiteelephant.monthpicker.MonthPickerDialog.Builder(getActivity(),
					(selectedKey, selectedVal) -> ProfileManufacturingYearFragment.onMonthYearPicked(selectedKey, selectedVal),
					cal.get(Calendar.YEAR),
					cal.get(Calendar.MONTH)).setYearRange(1980, cal.get(Calendar.YEAR)).setActivatedYear(cal.get(Calendar.YEAR)).showYearOnly()
			.setOnYearChangedListener(year -> displayYear(year)).build().show();
	}

	private void displayYear(int year) {
		// The text must be set before notifyActivityYear runs, because that method reads the year
		// back from this view rather than taking the int.
		manufacturingYearTV.setText(String.format("%d", year));
		saveBtn.setVisibility(View.VISIBLE);
		notifyActivityYear();
	}

	@OnClick(R.id.skip_to)
	public void OnClickSkipTo() {
		if (getActivity() != null) {
			Timber.d("fuel capacity skip btn");
			((ProfileVehicleDetailsOBDActivity) getActivity()).showStep(selectedYear);
		}
	}

	@OnClick(R.id.save_btn)
	public void OnClickSave() {
		if (getActivity() != null) {
			((ProfileVehicleDetailsOBDActivity) getActivity()).saveManufacturingYear(manufacturingYearTV.getText().toString());
		}
	}

	private void notifyActivityYear() {
		if (getActivity() != null) {
			((ProfileVehicleDetailsOBDActivity) getActivity()).setManufactureYear(manufacturingYearTV.getText().toString());
		}
	}

	/**
	 * Runs on every resume, so the skip option is evaluated again whenever the fragment comes back
	 * to the foreground. Once showSkipToLabel has made the label visible, nothing here hides it
	 * again.
	 */
	public void loadSkipOptions() {
		if (getActivity() != null) {
			ArrayList<String> list = ((ProfileVehicleDetailsOBDActivity) getActivity()).getIncompleteSteps();
			presenter.showSkipOptions(list);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadSkipOptions();
	}

	@Override
	public void showSkipToLabel(String label) {
		skipTo.setVisibility(View.VISIBLE);
		skipTo.setText(label);
	}

	@Override
	public void setSelectedYear(int year) {
		this.selectedYear = year;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_obd_profile_manufacturing_year;
	}

	@Override
	protected void initViews(View view) {
		// do nothing
	}

	@Override
	protected void initData() {
		// do nothing
	}
}
