/*
 * Actions the More screen uses: logging out, composing a support email, reading the cached profile
 * and refreshing it from the server.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;

import android.content.Context;

public interface MorePresenter extends Presenter<MoreView> {
  void logout();
  
  void sendEmail(String[] emailAddresses, String subject, Context context);
  
  GetProfileResponse getProfile();
  
  void fetchProfile();
}
