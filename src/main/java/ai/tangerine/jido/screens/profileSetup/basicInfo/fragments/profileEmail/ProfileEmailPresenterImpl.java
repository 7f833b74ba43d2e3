/*
 * Backs the email step. validateEmail passes the text to DeviceUtils.isValidEmail and calls
 * exactly one of the view's valid or invalid callbacks. resolveNextItem finds the entry after the
 * email label in the ordered missing-field list and sends the view its index, the skip text or a
 * last-item flag. It recognises date of birth, city and gender as targets.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoField;
import ai.tangerine.jido.util.DeviceUtils;

import java.util.ArrayList;
import timber.log.Timber;

public class ProfileEmailPresenterImpl implements ProfileEmailPresenter{

    private DataManager dataManager;
    private ProfileEmailView view;

    public ProfileEmailPresenterImpl(ProfileEmailView view,
                                     DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void validateEmail(String email) {
        if(DeviceUtils.isValidEmail(email)){
            view.showValidEmail();
        } else {
            view.showInvalidEmail();
        }
    }

    @Override
    public void resolveNextItem(String missingField, ArrayList<String> currentMissing) {
        // If email is not in the list, nothing is sent and the view keeps its previous index and
        // flag.
        if(currentMissing.contains(BasicInfoField.EMAIL.getLabel())) {
            // The field that follows EMAIL among the missing ones is the skip target
            int indexOfCurrent = currentMissing.indexOf(BasicInfoField.EMAIL.getLabel()) + 1;
            // Example: the list email, gender puts email at 0, so index 1 is below size 2 and
            // gender is chosen; a list holding only email gives 1 equal to size 1, which marks the
            // step last.
            if (indexOfCurrent < currentMissing.size()) {
                Timber.d("nextItem < Size triggered");
                int nextItem = -1;
                if(currentMissing.get(indexOfCurrent).equals(BasicInfoField.DOB.getLabel())) {
                    nextItem = BasicInfoField.DOB.getIndex();
                    Timber.d("nextItem == dob triggered");
                } else if(currentMissing.get(indexOfCurrent).equals(BasicInfoField.CITY.getLabel())) {
                    nextItem = BasicInfoField.CITY.getIndex();
                } else if(currentMissing.get(indexOfCurrent).equals(BasicInfoField.GENDER.getLabel())) {
                    nextItem = BasicInfoField.GENDER.getIndex();
                }
                // An unrecognised label still sends -1 here, but no skip text is shown.
                view.setNextIndex(nextItem);
                if(nextItem >= 0) view.showSkipTo(String.format("%s %s", dataManager.getContext().getString(R.string.skip_to), currentMissing.get(indexOfCurrent)));
            } else {
                view.setLastItem(true);
            }
        }
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(ProfileEmailView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
