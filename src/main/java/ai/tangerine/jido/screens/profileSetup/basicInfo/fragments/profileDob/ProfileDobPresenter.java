/*
 * Declares the date-of-birth presenter's single task: working out which missing field follows this
 * step.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface ProfileDobPresenter extends Presenter<ProfileDobView> {
    void resolveNextItem(String missingField, ArrayList<String> currentMissing);
}
