/*
 * Screen callbacks the presenter drives: showing dates and a loaded profile, signalling a finished
 * save and clearing input, plus the base view contracts.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

public interface ProfileEditView
    extends BaseView, ViewContract {

  void showDob(String date);

  void showManufacturingDate(String date);

  void showProfile(GetProfileResponse getProfileResponse);

  void onSaveComplete();

  void clearInput();
}
