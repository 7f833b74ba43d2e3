/*
 * Shows the chosen city and lets the user open city selection, skip ahead to gender, or save,
 * forwarding each action to the hosting BasicInfoActivity, which it casts from getActivity(). On
 * each resume it hands the activity's missing fields to the presenter. The presenter calls back
 * setGenderId, setSaveOnly and showSkipText, and these decide what the skip and save buttons pass
 * to the activity.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class ProfileCityFragment extends BaseFragment implements ProfileCityView {

	@Inject
	ProfileCityPresenter presenter;
	
	@BindView(R.id.city_tv)
	AppCompatTextView cityTV;
	
	@BindView(R.id.skip_to_gender)
	AppCompatTextView skipTo;
	
	@BindView(R.id.save_city_btn)
	AppCompatButton saveBtn;
	
	/**
	 * -1 means no gender step follows; it stays -1 until the presenter sets it and is passed
	 * unchanged to navigateToField and saveWithGender.
	 */
	private int genderId=-1;
	private boolean saveOnly = false;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_basic_info_profile_city;
	}

	@Override
	protected void initViews(View parentView) {

	}

	@Override
	protected void initData() {

	}

	/**
	 * Called with the chosen city; the save button is revealed once a city has been set.
	 */
	public void setCity(CharSequence city) {
		cityTV.setText(city);
		showSaveButton();
	}

	@OnClick(R.id.city_tv)
	public void OnClickCity(){
		if(getActivity()!=null){
			((BasicInfoActivity)getActivity()).startCityAutocomplete();
		}
	}
	
	@OnClick(R.id.skip_to_gender)
	public void OnClickSkipToGenderBtn(){
		if(getActivity()!=null){
			((BasicInfoActivity)getActivity()).navigateToField(genderId);
		}
	}
	
	public void showSaveButton() {
		saveBtn.setVisibility(View.VISIBLE);
	}
	
	@OnClick(R.id.save_city_btn)
	public void OnClickSaveCity(){
		if(getActivity()!=null){
			((BasicInfoActivity)getActivity()).saveWithGender(genderId, saveOnly);
		}
	}

	@Override
	public void showSkipText(String text) {
		skipTo.setVisibility(View.VISIBLE);
		skipTo.setText(text);
	}

	@Override
	public void setGenderId(int genderId) {
		this.genderId = genderId;
	}
	
	/**
	 * Reads the first missing field and the missing-field list from the activity and lets the
	 * presenter update genderId, saveOnly and the skip text from them.
	 */
	public void submitCity(){
		if(getActivity()!=null){
			String selectedBtn = ((BasicInfoActivity) getActivity())
					.getFirstMissingField();
			presenter.onCitySaved(selectedBtn, ((BasicInfoActivity)getActivity()).getMissingFields());
		}
	}

	public void resumeSubmit() {
		submitCity();
	}

	/**
	 * Re-runs the missing-field check on every resume, so the skip and save state follow the
	 * activity's current list.
	 */
	@Override
	public void onResume() {
		super.onResume();
		resumeSubmit();
	}

	@Override
	public void setSaveOnly(boolean saveOnly) {
		this.saveOnly = saveOnly;
	}
}
