/*
 * Picks the step that follows date of birth. It finds the entry after the date-of-birth label in
 * the ordered list of missing field labels, then tells the view the next index, the skip text, or
 * that this step is the last.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoField;

import java.util.ArrayList;

public class ProfileDobPresenterImpl implements ProfileDobPresenter{

    private DataManager dataManager;
    private ProfileDobView view;

    public ProfileDobPresenterImpl(ProfileDobView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void resolveNextItem(String missingField, ArrayList<String> currentMissing) {
        // If date of birth is not in the list, the view gets no calls and keeps its earlier state.
        if(currentMissing.contains(BasicInfoField.DOB.getLabel())) {
            // The field that follows DOB among the missing ones is the skip target
            int indexOfCurrent = currentMissing.indexOf(BasicInfoField.DOB.getLabel()) + 1;
            // Example: the list email, date of birth, city puts date of birth at 1, so index 2 is
            // below size 3 and city is chosen; with date of birth last, 2 equals size 2 and the
            // step is marked last.
            if (indexOfCurrent < currentMissing.size()) {
                int nextItem = -1;
                if (currentMissing.get(indexOfCurrent).equals(BasicInfoField.CITY.getLabel())) {
                    nextItem = BasicInfoField.CITY.getIndex();
                    view.showSkipTo(currentMissing.get(indexOfCurrent));
                } else if (currentMissing.get(indexOfCurrent).equals(BasicInfoField.GENDER.getLabel())) {
                    nextItem = BasicInfoField.GENDER.getIndex();
                    view.showSkipTo(currentMissing.get(indexOfCurrent));
                }
                view.setNextIndex(nextItem);
                // Only city and gender set an index; this formatted text then replaces the bare
                // label shown above.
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
    public void attachView(ProfileDobView view) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
