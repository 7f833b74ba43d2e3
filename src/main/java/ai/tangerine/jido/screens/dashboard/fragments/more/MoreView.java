/*
 * Callbacks the More presenter drives: go to login after logout, refresh after a profile fetch,
 * and show an error message.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface MoreView extends BaseView, ViewContract
{
   void navigateToLogin();

   void onProfileUpdated();

   @Override
   void showError(String message);
}
