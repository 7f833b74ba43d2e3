/*
 * Contract the basic-info screen offers its presenter: show errors, the profile and the date of
 * birth, toggle loading, react to an image upload, and move to a field step by index, the next
 * step, or the profile.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface BasicInfoView extends BaseView {

	public void navigateToNextStep();
	
	public void showError(String message);
	
	public void showDob(String dob);
	
	public void setLoading(boolean isLoading);
	
	public void onImageUploaded();
	
	public void showProfile(GetProfileResponse response);
	
	public void navigateToField(int index);
	
	public void navigateToProfile();

}
