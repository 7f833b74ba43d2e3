/*
 * Decides from the ordered missing-field labels what the city step offers: save-only when city is
 * last, or a skip link targeting gender when gender comes right after city. The view comes from
 * the constructor; attachView and detachView do nothing.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoField;

import com.google.gson.Gson;

import java.util.ArrayList;
import timber.log.Timber;

public class ProfileCityPresenterImpl implements ProfileCityPresenter {

	private ProfileCityView view;
	private DataManager appManager;
	
	public ProfileCityPresenterImpl(ProfileCityView view, DataManager appManager){
		this.view = view;
		this.appManager = appManager;
	}
	
	@Override
	public void attachView(ProfileCityView view) {
		
	}

	@Override
	public void detachView() {
		
	}

	@Override
	public int getThemeResId() {
		return 0;
	}

	@Override
	public void onCitySaved(String field,
			ArrayList<String> missingFields) {

        Timber.d(new Gson().toJson(missingFields));

		// If city is not missing, nothing changes; the field argument is never read.
		if(missingFields.contains(BasicInfoField.CITY.getLabel())){
			// For ["City","Gender"], idx is 1, so gender index 4 is sent with skip text; for
			// ["Email","City"], idx is 2, equal to size, so save-only is set; any other next field
			// leaves genderId at -1.
			int idx = missingFields.indexOf(BasicInfoField.CITY.getLabel())+1;
			// city is the last missing field, so saving ends the flow
			if(idx>=missingFields.size()){
				view.setSaveOnly(true);
			} else{
				int genderId = -1;
				if(missingFields.get(idx).equals(BasicInfoField.GENDER.getLabel())){
					genderId = BasicInfoField.GENDER.getIndex();
					String nextField = missingFields.get(idx);
					view.showSkipText(String.format("%s %s", appManager.getContext().getString(R.string.skip_to), nextField));
				}
				view.setGenderId(genderId);
			}
		}
	}

}
