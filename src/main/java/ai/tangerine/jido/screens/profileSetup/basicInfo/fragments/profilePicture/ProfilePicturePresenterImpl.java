/*
 * Presenter for the profile-picture step. It reads strings through the DataManager's context and
 * drives the view through setSkipPosition, setSkipText and setSaveEnabled. The view is fixed at
 * construction, attachView and detachView leave it unchanged, and getThemeResId returns 0.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoField;

import java.util.ArrayList;

public class ProfilePicturePresenterImpl implements ProfilePicturePresenter {


    private ProfilePictureView view;
    private DataManager dataManager;

    public ProfilePicturePresenterImpl(ProfilePictureView view, DataManager dataManager){
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void attachView(ProfilePictureView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public String getUpdatePictureText() {
        return dataManager.getContext().getString(R.string.update_picture_text);
    }

    // Points the skip link at the missing field that follows the profile picture,
    // or allows saving when the picture is the last missing field.
    @Override
    public void updateSkipTarget(String targetField, ArrayList<String> missingFields){
        // Nothing happens unless the picture is the first missing field, and then the view keeps
        // whatever it was last told. A null targetField throws NullPointerException.
        if(targetField.equals(BasicInfoField.PROFILE_PICTURE.getLabel())){
            // Example: with missing fields [picture, email, city], indexOf gives 0 and target is
            // 1, which points at email. With [picture] alone, target is 1, which equals size, so
            // the else branch enables saving.
            int target = missingFields.indexOf(BasicInfoField.PROFILE_PICTURE.getLabel()) + 1;
            if(target < missingFields.size()) {
                int index = -1;
                if (missingFields.get(target).equals(BasicInfoField.EMAIL.getLabel())) {
                    index = BasicInfoField.EMAIL.getIndex();
                } else if (missingFields.get(target).equals(BasicInfoField.DOB.getLabel())) {
                    index = BasicInfoField.DOB.getIndex();
                } else if (missingFields.get(target).equals(BasicInfoField.CITY.getLabel())) {
                    index = BasicInfoField.CITY.getIndex();
                } else if (missingFields.get(target).equals(BasicInfoField.GENDER.getLabel())) {
                    index = BasicInfoField.GENDER.getIndex();
                }
                // The position is sent even when it is -1, but the skip text below is then left
                // untouched.
                view.setSkipPosition(index);
                if (index >= 0) {
                    // The text is the skip_to string, a space, then the next field's label exactly
                    // as it appears in the list.
                    view.setSkipText(String.format("%s %s", dataManager.getContext().getString(R.string.skip_to), missingFields.get(target)));
                }
            }else{
                view.setSaveEnabled(true);
            }
        }
    }
}
