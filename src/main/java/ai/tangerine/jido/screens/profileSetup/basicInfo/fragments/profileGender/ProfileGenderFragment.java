/*
 * Shows a three-option gender picker inside the basic-info profile flow and hands each choice to
 * the hosting BasicInfoActivity, which also receives the save and skip clicks. On each resume the
 * fragment asks that activity for its first missing field and passes the name to the presenter.
 * The presenter then calls back either showSkipTo with setSkipToIndex, or resetSaveSkipLayout. A
 * later tap on the skip link sends the stored index back to the activity.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;
import ai.tangerine.jido.screens.profileView.Gender;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

public class ProfileGenderFragment extends BaseFragment implements ProfileGenderView
{
	/**
	 * Snapshot of saveSkipContainer's constraints, taken in initViews. resetSaveSkipLayout edits
	 * and reapplies it, so it must already exist when that method runs.
	 */
	private ConstraintSet constraintSet;

	@BindView (R.id.male_radio_btn)
	AppCompatRadioButton maleRadioBtn;
	@BindView (R.id.female_radio_btn)
	AppCompatRadioButton femaleRadioBtn;
	@BindView (R.id.others_radio_btn)
	AppCompatRadioButton othersRadioBtn;
	@BindView (R.id.genderRadioGroup)
	RadioGroup genderRadioGroup;
	@BindView (R.id.save_gender_btn)
	AppCompatButton saveBtn;
	@BindView(R.id.skip_to_section)
	AppCompatTextView skipTo;
	@BindView(R.id.save_skip_container)
	ConstraintLayout saveSkipContainer;

	/**
	 * Set by the presenter from 0 for profile picture to 3 for city. It is -1 until a target is
	 * chosen, and again after a reset.
	 */
	private int skipToIndex = -1;

	/**
	 * Assigned by the members injector; it must be set before onResume reaches presentSkipTarget.
	 */
	ProfileGenderPresenter presenter;

	@Override
	protected int getLayoutResId()
	{
		return R.layout.fragment_basic_info_profile_gender;
	}

	@Override
	protected void initViews(View rootView)
	{
		constraintSet = new ConstraintSet();
		constraintSet.clone(saveSkipContainer);
	}

	@Override
	protected void initData() {

	}
	@OnCheckedChanged(R.id.male_radio_btn)
	public void OnCheckedMaleRadio()
	{
		// When the group switches selection, the checked-change callback also fires for the button
		// being unchecked. This guard keeps only the newly checked one, so a switch stores one
		// gender.
		if (maleRadioBtn.isChecked())
		{
			selectGender(Gender.MALE.getValue());
		}
	}

	@OnCheckedChanged(R.id.female_radio_btn)
	public void OnCheckedFemaleRadio()
	{
		if (femaleRadioBtn.isChecked())
		{
			selectGender(Gender.FEMALE.getValue());
		}
	}

	@OnCheckedChanged(R.id.others_radio_btn)
	public void OnCheckedOthersRadio()
	{
		if (othersRadioBtn.isChecked())
		{
			selectGender(Gender.OTHERS.getValue());
		}
	}

	/**
	 * Save appears once any gender is picked. If the fragment is detached, the activity call is
	 * skipped but the button still becomes visible.
	 */
	public void selectGender(int genderCode)
	{
		if (getActivity() != null)
		{
			((BasicInfoActivity) getActivity()).setGender(genderCode);
		}
		saveBtn.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.skip_to_section)
	public void OnClickSkipToSection() {
		if (getActivity() != null) {
			((BasicInfoActivity)getActivity()).navigateToField(skipToIndex);
		}
	}

	/**
	 * The activity's missing-field name drives the presenter's switch. For example, "Email" makes
	 * the link read the skip-to text plus the email label, and stores index 1.
	 */
	public void presentSkipTarget() {
		if (getActivity() != null) {
			String target = ((BasicInfoActivity)getActivity()).getFirstMissingField();
			presenter.selectSkipTarget(target);
		}
	}

	@Override
	public void showSkipTo(String target) {
		skipTo.setVisibility(View.VISIBLE);
		skipTo.setText(target);
	}

	@Override
	public void setSkipToIndex(int skipToIndex) {
		this.skipToIndex = skipToIndex;
	}

	public void updateSkipTo() {
		presentSkipTarget();
	}

	@Override
	public void resetSaveSkipLayout() {
		// Pin the save button to the container's end and clear the skip target
		constraintSet.connect(R.id.save_gender_btn,
				ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
		constraintSet.applyTo(saveSkipContainer);

		// Back to -1 so a later skip click carries no stale index.
		setSkipToIndex(-1);
	}

	@OnClick (R.id.save_gender_btn)
	public void OnClickSaveGender()
	{
		if (getActivity() != null)
		{
			((BasicInfoActivity) getActivity()).submitProfile();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateSkipTo();
	}
}
