/*
 * Supplies the fragment itself as its ProfileGenderView. providePresenter builds a new
 * ProfileGenderPresenterImpl from that view and a DataManager on every call.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.datamanager.DataManager;

public class ProfileGenderModule
{
	ProfileGenderView provideView(ProfileGenderFragment fragment)
	{
		return fragment;
	}

	ProfileGenderPresenter providePresenter(ProfileGenderView view, DataManager dataManager)
	{
		return new ProfileGenderPresenterImpl(view, dataManager);
	}
}
