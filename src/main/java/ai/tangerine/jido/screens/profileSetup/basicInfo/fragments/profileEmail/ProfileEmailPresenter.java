/*
 * Declares the two email presenter tasks: checking typed text, and working out which missing field
 * follows this step.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface ProfileEmailPresenter extends Presenter<ProfileEmailView> {
    void validateEmail(String email);
    void resolveNextItem(String missingField, ArrayList<String> currentMissing);
}
