/*
 * Presenter contract for the profile screen: fetch the profile, put a response onto the view's
 * fields, and react to status codes.
 */
package ai.tangerine.jido.screens.profileView;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface ProfileViewPresenter extends Presenter<ProfileView> {
    void handleStatusCode(int code);
    void showProfile(GetProfileResponse profileResponse);
    void fetchProfile();
}
