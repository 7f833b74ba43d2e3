/*
 * Presenter contract for the city step, which receives the current field and the ordered
 * missing-field labels.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface ProfileCityPresenter extends Presenter<ProfileCityView> {

	public void onCitySaved(String field, ArrayList<String> missingFields);

}
