/*
 * Maps a missing-field name to skip-link text and a field index on the view. The link text starts
 * with the localized skip-to string taken from the DataManager's context.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoField;

public class ProfileGenderPresenterImpl implements ProfileGenderPresenter{

    private ProfileGenderView view;
    private DataManager dataManager;

    public ProfileGenderPresenterImpl(ProfileGenderView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void selectSkipTarget(String target) {
        String skipTo = dataManager.getContext().getString(R.string.skip_to);

        // Matching ignores case, so "DOB" becomes "dob" and gives index 2 with the DOB label.
        // Indices run 0 to 3 in the order profile picture, email, dob, city. A null target throws
        // here. Any other name, including an empty one, resets the save/skip layout instead.
        switch (target.toLowerCase()) {
            case "profile picture":
                view.showSkipTo(skipTo + " " + BasicInfoField.PROFILE_PICTURE.getLabel());
                view.setSkipToIndex(0);
                break;
            case "email":
                view.showSkipTo(skipTo + " " + BasicInfoField.EMAIL.getLabel());
                view.setSkipToIndex(1);
                break;
            case "dob":
                view.showSkipTo(skipTo + " " + BasicInfoField.DOB.getLabel());
                view.setSkipToIndex(2);
                break;
            case "city":
                view.showSkipTo(skipTo + " " + BasicInfoField.CITY.getLabel());
                view.setSkipToIndex(3);
                break;
            default:
                view.resetSaveSkipLayout();
                break;
        }
    }

    @Override
    public void detachView() {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void attachView(ProfileGenderView view) {
    }
}
