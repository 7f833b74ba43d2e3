/*
 * Presenter contract for the profile-picture step: it gives the update-picture caption and works
 * out the skip target from the missing fields.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.base.presenter.Presenter;

import java.util.ArrayList;

public interface ProfilePicturePresenter extends Presenter<ProfilePictureView> {
    String getUpdatePictureText();

    void updateSkipTarget(String target, ArrayList<String> missing);
}
